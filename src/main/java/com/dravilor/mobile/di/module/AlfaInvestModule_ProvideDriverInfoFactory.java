/*
 * Turns a DriverInfoClient into a GetDriverInfo. It passes the client from its provider to
 * AlfaInvestModule.INSTANCE.provideDriverInfo and refuses a null result.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient;
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideDriverInfoFactory implements Factory<GetDriverInfo> {
  private final Provider<DriverInfoClient> clientProvider;

  public AlfaInvestModule_ProvideDriverInfoFactory(Provider<DriverInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetDriverInfo get() {
    // Queries the client provider anew on each call. This factory holds no GetDriverInfo of its
    // own.
    return provideDriverInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideDriverInfoFactory create(
      Provider<DriverInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideDriverInfoFactory(clientProvider);
  }

  // Direct entry point with the same non-null rule: a null from the module throws
  // NullPointerException.
  public static GetDriverInfo provideDriverInfo(DriverInfoClient client) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideDriverInfo(client));
  }
}
