/*
 * Produces a GetCalculationDetails by feeding the CalculationDetailsClient from its provider into
 * the module's static INSTANCE.provideCalculationDetails.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCalculationDetailsFactory implements Factory<GetCalculationDetails> {
  private final Provider<CalculationDetailsClient> clientProvider;

  public AlfaInvestModule_ProvideCalculationDetailsFactory(
      Provider<CalculationDetailsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetCalculationDetails get() {
    // The client is resolved here on each call, so a provider backed by the
    // CalculationDetailsClient factory repeats its four lookups every time this get() runs, unless
    // that provider caches.
    return provideCalculationDetails(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideCalculationDetailsFactory create(
      Provider<CalculationDetailsClient> clientProvider) {
    return new AlfaInvestModule_ProvideCalculationDetailsFactory(clientProvider);
  }

  public static GetCalculationDetails provideCalculationDetails(CalculationDetailsClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCalculationDetails(client));
  }
}
