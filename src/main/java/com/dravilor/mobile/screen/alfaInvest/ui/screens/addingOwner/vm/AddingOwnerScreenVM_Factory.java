/*
 * Supplies AddingOwnerScreenVM instances to Dagger: a stored Provider of GetDriverInfo is resolved
 * on each get call and its value passed to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;

import javax.inject.Provider;

public final class AddingOwnerScreenVM_Factory implements Factory<AddingOwnerScreenVM> {
  private final Provider<GetDriverInfo> getDriverInfoProvider;

  public AddingOwnerScreenVM_Factory(Provider<GetDriverInfo> getDriverInfoProvider) {
    this.getDriverInfoProvider = getDriverInfoProvider;
  }

  @Override
  public AddingOwnerScreenVM get() {
    return newInstance(getDriverInfoProvider.get());
  }

  public static AddingOwnerScreenVM_Factory create(
      Provider<GetDriverInfo> getDriverInfoProvider) {
    return new AddingOwnerScreenVM_Factory(getDriverInfoProvider);
  }

  /**
   * Static entry point that skips providers entirely, letting a caller pass an already built
   * GetDriverInfo.
   */
  public static AddingOwnerScreenVM newInstance(GetDriverInfo getDriverInfo) {
    return new AddingOwnerScreenVM(getDriverInfo);
  }
}
