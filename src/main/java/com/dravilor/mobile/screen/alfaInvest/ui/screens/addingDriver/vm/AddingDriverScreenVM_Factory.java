/*
 * Builds AddingDriverScreenVM instances for Dagger by holding a Provider for GetPersonInfo and, on
 * each get call, pulling a value from it and handing it to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo;

import javax.inject.Provider;

public final class AddingDriverScreenVM_Factory implements Factory<AddingDriverScreenVM> {
  private final Provider<GetPersonInfo> getPersonInfoProvider;

  public AddingDriverScreenVM_Factory(Provider<GetPersonInfo> getPersonInfoProvider) {
    this.getPersonInfoProvider = getPersonInfoProvider;
  }

  @Override
  public AddingDriverScreenVM get() {
    // The provider is queried on every call, so whether several view models share one
    // GetPersonInfo depends on that provider's scoping.
    return newInstance(getPersonInfoProvider.get());
  }

  public static AddingDriverScreenVM_Factory create(
      Provider<GetPersonInfo> getPersonInfoProvider) {
    return new AddingDriverScreenVM_Factory(getPersonInfoProvider);
  }

  public static AddingDriverScreenVM newInstance(GetPersonInfo getPersonInfo) {
    return new AddingDriverScreenVM(getPersonInfo);
  }
}
