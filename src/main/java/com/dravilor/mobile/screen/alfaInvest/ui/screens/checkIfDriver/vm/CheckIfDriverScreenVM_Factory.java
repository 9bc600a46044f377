/*
 * Supplies CheckIfDriverScreenVM instances to Dagger by resolving a GetUserInfo provider and a
 * GetPersonInfo provider on each get call and passing both values to the view model constructor,
 * user info first.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo;
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo;

import javax.inject.Provider;

public final class CheckIfDriverScreenVM_Factory implements Factory<CheckIfDriverScreenVM> {
  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetPersonInfo> getPersonInfoProvider;

  public CheckIfDriverScreenVM_Factory(Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetPersonInfo> getPersonInfoProvider) {
    this.getUserInfoProvider = getUserInfoProvider;
    this.getPersonInfoProvider = getPersonInfoProvider;
  }

  @Override
  public CheckIfDriverScreenVM get() {
    // Both providers are resolved per call, so each new view model receives whatever instances
    // those providers hand out at that moment.
    return newInstance(getUserInfoProvider.get(), getPersonInfoProvider.get());
  }

  public static CheckIfDriverScreenVM_Factory create(
      Provider<GetUserInfo> getUserInfoProvider, Provider<GetPersonInfo> getPersonInfoProvider) {
    return new CheckIfDriverScreenVM_Factory(getUserInfoProvider, getPersonInfoProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the order matches
   * the view model constructor.
   */
  public static CheckIfDriverScreenVM newInstance(GetUserInfo getUserInfo,
      GetPersonInfo getPersonInfo) {
    return new CheckIfDriverScreenVM(getUserInfo, getPersonInfo);
  }
}
