/*
 * Builds a ConfirmationInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider.
 * Each get() resolves the three providers in that order and forwards the values to the module's
 * static INSTANCE.provideConfirmationInfoClient, which does the construction. The factory itself
 * keeps only the providers. The client type returned here is the only input of the
 * GetConfirmationInfo factory.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideConfirmationInfoClientFactory implements Factory<ConfirmationInfoClient> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideConfirmationInfoClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public ConfirmationInfoClient get() {
    // Because nothing is cached, every get() makes a new call into the module, and whether one
    // client is shared depends on how this factory is wrapped.
    return provideConfirmationInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideConfirmationInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideConfirmationInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static ConfirmationInfoClient provideConfirmationInfoClient(HttpClient httpClient,
      BaseUrlProvider baseUrl, HeadersProvider headers) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideConfirmationInfoClient(httpClient, baseUrl, headers));
  }
}
