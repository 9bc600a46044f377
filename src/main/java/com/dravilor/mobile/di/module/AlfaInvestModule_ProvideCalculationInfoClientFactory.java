/*
 * Creates a CalculationInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider.
 * get() resolves the three providers in that order each time it runs and forwards the values to
 * the module's static INSTANCE.provideCalculationInfoClient. The factory keeps only the providers
 * and never a built client. The type it returns is the only input the GetCalculationInfo factory
 * asks for.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCalculationInfoClientFactory implements Factory<CalculationInfoClient> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideCalculationInfoClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public CalculationInfoClient get() {
    return provideCalculationInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideCalculationInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideCalculationInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static CalculationInfoClient provideCalculationInfoClient(HttpClient httpClient,
      BaseUrlProvider baseUrl, HeadersProvider headers) {
    // A null return is turned into a NullPointerException, so a module that yields no client fails
    // at injection time rather than at the client's first use.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCalculationInfoClient(httpClient, baseUrl, headers));
  }
}
