/*
 * Supplies CalculationScreenViewModel instances to Dagger from three stored providers: a
 * UrlChange, calculation details and calculation info. Each get call resolves the providers and
 * passes their values, in that order, through newInstance to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;

import javax.inject.Provider;

public final class CalculationScreenViewModel_Factory implements Factory<CalculationScreenViewModel> {
  /**
   * Despite its name, this field is a Provider of UrlChange, the first constructor argument.
   */
  private final Provider<UrlChange> urlProvider;

  private final Provider<GetCalculationDetails> getCalculationDetailsProvider;

  private final Provider<GetCalculationInfo> getCalculationInfoProvider;

  public CalculationScreenViewModel_Factory(Provider<UrlChange> urlProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider) {
    this.urlProvider = urlProvider;
    this.getCalculationDetailsProvider = getCalculationDetailsProvider;
    this.getCalculationInfoProvider = getCalculationInfoProvider;
  }

  @Override
  public CalculationScreenViewModel get() {
    // The argument order is details before info, the reverse of the vehicle screen factory;
    // distinct parameter types keep a mismatch from compiling.
    return newInstance(urlProvider.get(), getCalculationDetailsProvider.get(), getCalculationInfoProvider.get());
  }

  public static CalculationScreenViewModel_Factory create(Provider<UrlChange> urlProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider) {
    return new CalculationScreenViewModel_Factory(urlProvider, getCalculationDetailsProvider, getCalculationInfoProvider);
  }

  /**
   * Parameters named with a Provider suffix here are plain resolved instances, not Provider
   * wrappers.
   */
  public static CalculationScreenViewModel newInstance(UrlChange urlProvider,
      GetCalculationDetails getCalculationDetailsProvider,
      GetCalculationInfo getCalculationInfoProvider) {
    return new CalculationScreenViewModel(urlProvider, getCalculationDetailsProvider, getCalculationInfoProvider);
  }
}
