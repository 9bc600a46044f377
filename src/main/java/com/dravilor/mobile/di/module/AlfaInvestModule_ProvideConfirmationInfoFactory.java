/*
 * Supplies GetConfirmationInfo by passing the ConfirmationInfoClient from its provider to the
 * module's static INSTANCE.provideConfirmationInfo.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideConfirmationInfoFactory implements Factory<GetConfirmationInfo> {
  private final Provider<ConfirmationInfoClient> clientProvider;

  public AlfaInvestModule_ProvideConfirmationInfoFactory(
      Provider<ConfirmationInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetConfirmationInfo get() {
    // The client provider is resolved on each call, so a provider backed by the confirmation
    // client factory repeats its three lookups every time, unless it caches.
    return provideConfirmationInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideConfirmationInfoFactory create(
      Provider<ConfirmationInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideConfirmationInfoFactory(clientProvider);
  }

  public static GetConfirmationInfo provideConfirmationInfo(ConfirmationInfoClient client) {
    // A null return throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideConfirmationInfo(client));
  }
}
