/*
 * Turns an OwnerVehicleInfoClient into a GetOwnerVehiclesInfo. It takes the client from its
 * provider, hands it to AlfaInvestModule.INSTANCE.provideOwnerVehiclesInfo, and rejects a null
 * result with a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient;
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideOwnerVehiclesInfoFactory implements Factory<GetOwnerVehiclesInfo> {
  private final Provider<OwnerVehicleInfoClient> clientProvider;

  public AlfaInvestModule_ProvideOwnerVehiclesInfoFactory(
      Provider<OwnerVehicleInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetOwnerVehiclesInfo get() {
    // A fresh request to the client provider is made on every call, and nothing is memoised here.
    return provideOwnerVehiclesInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideOwnerVehiclesInfoFactory create(
      Provider<OwnerVehicleInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideOwnerVehiclesInfoFactory(clientProvider);
  }

  // Direct entry point with the same null check applied to the module's return value.
  public static GetOwnerVehiclesInfo provideOwnerVehiclesInfo(OwnerVehicleInfoClient client) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideOwnerVehiclesInfo(client));
  }
}
