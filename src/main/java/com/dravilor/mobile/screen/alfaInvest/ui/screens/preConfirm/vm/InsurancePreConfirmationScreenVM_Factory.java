/*
 * Produces InsurancePreConfirmationScreenVM instances. create() or the constructor keeps two
 * providers. Each get() resolves the pre-confirmation lookup and then the confirmation lookup, and
 * passes both to newInstance, which invokes the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo;

import javax.inject.Provider;

public final class InsurancePreConfirmationScreenVM_Factory implements Factory<InsurancePreConfirmationScreenVM> {
  private final Provider<GetPreConfirmationInfo> getPreConfirmationInfoProvider;

  private final Provider<GetConfirmationInfo> getConfirmationInfoProvider;

  public InsurancePreConfirmationScreenVM_Factory(
      Provider<GetPreConfirmationInfo> getPreConfirmationInfoProvider,
      Provider<GetConfirmationInfo> getConfirmationInfoProvider) {
    this.getPreConfirmationInfoProvider = getPreConfirmationInfoProvider;
    this.getConfirmationInfoProvider = getConfirmationInfoProvider;
  }

  @Override
  public InsurancePreConfirmationScreenVM get() {
    // The two provider calls run left to right, so if the first throws, the second is never asked
    // and no view model is built.
    return newInstance(getPreConfirmationInfoProvider.get(), getConfirmationInfoProvider.get());
  }

  public static InsurancePreConfirmationScreenVM_Factory create(
      Provider<GetPreConfirmationInfo> getPreConfirmationInfoProvider,
      Provider<GetConfirmationInfo> getConfirmationInfoProvider) {
    return new InsurancePreConfirmationScreenVM_Factory(getPreConfirmationInfoProvider, getConfirmationInfoProvider);
  }

  /**
   * Takes ready values instead of providers; the pre-confirmation argument comes first, matching
   * the constructor's parameter order.
   */
  public static InsurancePreConfirmationScreenVM newInstance(
      GetPreConfirmationInfo getPreConfirmationInfo, GetConfirmationInfo getConfirmationInfo) {
    return new InsurancePreConfirmationScreenVM(getPreConfirmationInfo, getConfirmationInfo);
  }
}
