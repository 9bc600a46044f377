/*
 * Builds OwnerVehicleInfoScreenVM instances from three lookups held as providers. The constructor
 * or create() stores the providers. Each get() then pulls one value from each provider, in the
 * order vehicle info, calculation details, calculation info, and hands them to newInstance, which
 * calls the view model constructor directly.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so each dependency is fetched only when get()
 * builds a view model, not when the factory itself is created.
 */
public final class OwnerVehicleInfoScreenVM_Factory implements Factory<OwnerVehicleInfoScreenVM> {
  private final Provider<GetVehicleInfo> getVehicleInfoProvider;

  private final Provider<GetCalculationDetails> getCalculationDetailsProvider;

  private final Provider<GetCalculationInfo> getCalculationInfoProvider;

  public OwnerVehicleInfoScreenVM_Factory(Provider<GetVehicleInfo> getVehicleInfoProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider) {
    this.getVehicleInfoProvider = getVehicleInfoProvider;
    this.getCalculationDetailsProvider = getCalculationDetailsProvider;
    this.getCalculationInfoProvider = getCalculationInfoProvider;
  }

  @Override
  public OwnerVehicleInfoScreenVM get() {
    return newInstance(getVehicleInfoProvider.get(), getCalculationDetailsProvider.get(), getCalculationInfoProvider.get());
  }

  public static OwnerVehicleInfoScreenVM_Factory create(
      Provider<GetVehicleInfo> getVehicleInfoProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider) {
    return new OwnerVehicleInfoScreenVM_Factory(getVehicleInfoProvider, getCalculationDetailsProvider, getCalculationInfoProvider);
  }

  /**
   * Lets a caller that already has the three dependencies, for example a test, skip the providers;
   * the argument order matches the view model constructor.
   */
  public static OwnerVehicleInfoScreenVM newInstance(GetVehicleInfo getVehicleInfo,
      GetCalculationDetails getCalculationDetails, GetCalculationInfo getCalculationInfo) {
    return new OwnerVehicleInfoScreenVM(getVehicleInfo, getCalculationDetails, getCalculationInfo);
  }
}
