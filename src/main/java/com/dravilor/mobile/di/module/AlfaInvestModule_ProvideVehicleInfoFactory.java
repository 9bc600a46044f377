/*
 * Wraps a VehicleInfoClient into a GetVehicleInfo. get() resolves the client Provider and calls
 * the static provideVehicleInfo. That method delegates to the module's singleton INSTANCE and
 * enforces a non-null result. It is the second step of the vehicle-info chain, after the factory
 * that assembles the client itself.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideVehicleInfoFactory implements Factory<GetVehicleInfo> {
  private final Provider<VehicleInfoClient> clientProvider;

  public AlfaInvestModule_ProvideVehicleInfoFactory(Provider<VehicleInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetVehicleInfo get() {
    // Each call resolves the client anew through the Provider, and the module method runs on each
    // call.
    return provideVehicleInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideVehicleInfoFactory create(
      Provider<VehicleInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideVehicleInfoFactory(clientProvider);
  }

  public static GetVehicleInfo provideVehicleInfo(VehicleInfoClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideVehicleInfo(client));
  }
}
