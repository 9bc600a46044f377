/*
 * Wraps a CreateInsuranceClient into a GetCreateInsurance. It takes the client from its provider,
 * hands it to AlfaInvestModule.INSTANCE.provideCreateInsurance, and rejects a null result with a
 * NullPointerException.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient;
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideCreateInsuranceFactory implements Factory<GetCreateInsurance> {
  private final Provider<CreateInsuranceClient> clientProvider;

  public AlfaInvestModule_ProvideCreateInsuranceFactory(Provider<CreateInsuranceClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetCreateInsurance get() {
    // The client provider is asked on every call. Whether successive GetCreateInsurance objects
    // share one client depends on how that provider is bound.
    return provideCreateInsurance(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideCreateInsuranceFactory create(
      Provider<CreateInsuranceClient> clientProvider) {
    return new AlfaInvestModule_ProvideCreateInsuranceFactory(clientProvider);
  }

  // Usable directly with a client already in hand. The null check still applies to what the module
  // returns.
  public static GetCreateInsurance provideCreateInsurance(CreateInsuranceClient client) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCreateInsurance(client));
  }
}
