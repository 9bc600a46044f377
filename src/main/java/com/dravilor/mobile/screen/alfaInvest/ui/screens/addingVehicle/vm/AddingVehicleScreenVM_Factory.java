/*
 * Supplies AddingVehicleScreenVM instances to Dagger from three stored providers: vehicle info,
 * calculation info and calculation details. Each get call resolves all three in that order and
 * forwards them through newInstance. The static create method builds the factory from the same
 * three providers, while newInstance accepts ready instances for callers that already hold them.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo;

import javax.inject.Provider;

public final class AddingVehicleScreenVM_Factory implements Factory<AddingVehicleScreenVM> {
  private final Provider<GetVehicleInfo> getVehicleInfoProvider;

  private final Provider<GetCalculationInfo> getCalculationInfoProvider;

  private final Provider<GetCalculationDetails> getCalculationDetailsProvider;

  public AddingVehicleScreenVM_Factory(Provider<GetVehicleInfo> getVehicleInfoProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider) {
    this.getVehicleInfoProvider = getVehicleInfoProvider;
    this.getCalculationInfoProvider = getCalculationInfoProvider;
    this.getCalculationDetailsProvider = getCalculationDetailsProvider;
  }

  @Override
  public AddingVehicleScreenVM get() {
    // All three providers are asked afresh each time, so reuse of the fetched objects across view
    // models depends on the providers' scoping, not on this factory.
    return newInstance(getVehicleInfoProvider.get(), getCalculationInfoProvider.get(), getCalculationDetailsProvider.get());
  }

  public static AddingVehicleScreenVM_Factory create(
      Provider<GetVehicleInfo> getVehicleInfoProvider,
      Provider<GetCalculationInfo> getCalculationInfoProvider,
      Provider<GetCalculationDetails> getCalculationDetailsProvider) {
    return new AddingVehicleScreenVM_Factory(getVehicleInfoProvider, getCalculationInfoProvider, getCalculationDetailsProvider);
  }

  /**
   * The parameter order here must match the AddingVehicleScreenVM constructor; because the three
   * types differ, a swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public static AddingVehicleScreenVM newInstance(GetVehicleInfo getVehicleInfo,
      GetCalculationInfo getCalculationInfo, GetCalculationDetails getCalculationDetails) {
    return new AddingVehicleScreenVM(getVehicleInfo, getCalculationInfo, getCalculationDetails);
  }
}
