/*
 * Supplies a GetPreConfirmationInfo through Dagger's Factory contract. Each get() call asks its
 * Provider for a PreConfirmationInfoClient and passes it to the static providePreConfirmationInfo.
 * That method delegates to the module's singleton INSTANCE, so no module object is stored here.
 * The static method also lets callers build the value directly when they already hold a client.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvidePreConfirmationInfoFactory implements Factory<GetPreConfirmationInfo> {
  /**
   * Resolved only inside get(), never in the constructor, so the client is not requested until a
   * GetPreConfirmationInfo is needed.
   */
  private final Provider<PreConfirmationInfoClient> clientProvider;

  public AlfaInvestModule_ProvidePreConfirmationInfoFactory(
      Provider<PreConfirmationInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetPreConfirmationInfo get() {
    return providePreConfirmationInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvidePreConfirmationInfoFactory create(
      Provider<PreConfirmationInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvidePreConfirmationInfoFactory(clientProvider);
  }

  public static GetPreConfirmationInfo providePreConfirmationInfo(
      PreConfirmationInfoClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePreConfirmationInfo(client));
  }
}
