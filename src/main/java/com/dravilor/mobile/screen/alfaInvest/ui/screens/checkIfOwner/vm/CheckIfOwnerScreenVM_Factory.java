/*
 * Supplies CheckIfOwnerScreenVM instances to Dagger: a stored Provider of GetOwnerVehiclesInfo is
 * resolved on each get call and its value passed to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo;

import javax.inject.Provider;

public final class CheckIfOwnerScreenVM_Factory implements Factory<CheckIfOwnerScreenVM> {
  private final Provider<GetOwnerVehiclesInfo> getOwnerVehiclesInfoProvider;

  public CheckIfOwnerScreenVM_Factory(
      Provider<GetOwnerVehiclesInfo> getOwnerVehiclesInfoProvider) {
    this.getOwnerVehiclesInfoProvider = getOwnerVehiclesInfoProvider;
  }

  @Override
  public CheckIfOwnerScreenVM get() {
    // The provider is asked again on every call, so sharing of GetOwnerVehiclesInfo between view
    // models depends on its scoping.
    return newInstance(getOwnerVehiclesInfoProvider.get());
  }

  public static CheckIfOwnerScreenVM_Factory create(
      Provider<GetOwnerVehiclesInfo> getOwnerVehiclesInfoProvider) {
    return new CheckIfOwnerScreenVM_Factory(getOwnerVehiclesInfoProvider);
  }

  public static CheckIfOwnerScreenVM newInstance(GetOwnerVehiclesInfo getOwnerVehiclesInfo) {
    return new CheckIfOwnerScreenVM(getOwnerVehiclesInfo);
  }
}
