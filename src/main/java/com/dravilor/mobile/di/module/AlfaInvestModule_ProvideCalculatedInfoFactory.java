/*
 * Turns a CalculationInfoClient into a GetCalculationInfo by passing the client from its provider
 * to the module's static INSTANCE.provideCalculatedInfo.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCalculatedInfoFactory implements Factory<GetCalculationInfo> {
  private final Provider<CalculationInfoClient> clientProvider;

  public AlfaInvestModule_ProvideCalculatedInfoFactory(
      Provider<CalculationInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetCalculationInfo get() {
    // The client is looked up on every get() and nothing is cached in this factory, so the
    // lifetime of the returned value follows the provider and the module method.
    return provideCalculatedInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideCalculatedInfoFactory create(
      Provider<CalculationInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideCalculatedInfoFactory(clientProvider);
  }

  public static GetCalculationInfo provideCalculatedInfo(CalculationInfoClient client) {
    // A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCalculatedInfo(client));
  }
}
