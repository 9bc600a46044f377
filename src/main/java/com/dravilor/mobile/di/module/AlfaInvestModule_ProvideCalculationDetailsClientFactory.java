/*
 * Assembles a CalculationDetailsClient from a Ktor HttpClient, a UrlChange, a BaseUrlProvider and
 * a HeadersProvider, each taken from its own provider. get() resolves the four providers in that
 * order on every call and forwards them to the module's static
 * INSTANCE.provideCalculationDetailsClient, which does the actual construction. Unlike the other
 * client factories in this package, this one also needs a UrlChange. Its constructor and create()
 * therefore take four inputs, and callers must pass them in the same order.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCalculationDetailsClientFactory implements Factory<CalculationDetailsClient> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UrlChange> urlChangeProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideCalculationDetailsClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<UrlChange> urlChangeProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.urlChangeProvider = urlChangeProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public CalculationDetailsClient get() {
    return provideCalculationDetailsClient(httpClientProvider.get(), urlChangeProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideCalculationDetailsClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<UrlChange> urlChangeProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideCalculationDetailsClientFactory(httpClientProvider, urlChangeProvider, baseUrlProvider, headersProvider);
  }

  public static CalculationDetailsClient provideCalculationDetailsClient(HttpClient httpClient,
      UrlChange urlChange, BaseUrlProvider baseUrl, HeadersProvider headers) {
    // The static form lets callers that already hold the four values skip the providers, and a
    // null result still fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCalculationDetailsClient(httpClient, urlChange, baseUrl, headers));
  }
}
