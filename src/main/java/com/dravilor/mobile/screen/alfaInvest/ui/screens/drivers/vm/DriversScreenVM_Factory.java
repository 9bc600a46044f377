/*
 * Supplies DriversScreenVM instances to Dagger by resolving a stored GetDriverInfo provider on
 * each get call and passing its value to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;

import javax.inject.Provider;

public final class DriversScreenVM_Factory implements Factory<DriversScreenVM> {
  private final Provider<GetDriverInfo> getDriverInfoProvider;

  public DriversScreenVM_Factory(Provider<GetDriverInfo> getDriverInfoProvider) {
    this.getDriverInfoProvider = getDriverInfoProvider;
  }

  @Override
  public DriversScreenVM get() {
    // Each call resolves the provider anew; instance sharing across view models follows that
    // provider's scoping.
    return newInstance(getDriverInfoProvider.get());
  }

  public static DriversScreenVM_Factory create(Provider<GetDriverInfo> getDriverInfoProvider) {
    return new DriversScreenVM_Factory(getDriverInfoProvider);
  }

  public static DriversScreenVM newInstance(GetDriverInfo getDriverInfo) {
    return new DriversScreenVM(getDriverInfo);
  }
}
