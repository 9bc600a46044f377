/*
 * Supplies a CreateInsuranceClient by gathering an HttpClient, a BaseUrlProvider and a
 * HeadersProvider from their providers and passing them to
 * AlfaInvestModule.INSTANCE.provideCreateInsuranceClient. The result must be non-null. A null from
 * the module method fails right here with a NullPointerException, rather than later at the point
 * of use.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideCreateInsuranceClientFactory implements Factory<CreateInsuranceClient> {
  // Providers are stored instead of values, so the dependencies are resolved only when get() runs.
  // Any reuse of them comes from their own bindings, since this class caches nothing.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideCreateInsuranceClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public CreateInsuranceClient get() {
    // Java evaluates arguments left to right, so the HTTP client is requested before the base URL
    // and the headers. Each call reaches the module method again.
    return provideCreateInsuranceClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideCreateInsuranceClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideCreateInsuranceClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Static entry point that needs no Provider, for callers that already hold the three
  // dependencies. The arguments go straight through to the module method.
  public static CreateInsuranceClient provideCreateInsuranceClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCreateInsuranceClient(client, baseUrlProvider, headersProvider));
  }
}
