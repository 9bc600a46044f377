/*
 * Creates a CardsInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider, each
 * pulled from its provider when get() runs, and passes them to the module's static
 * INSTANCE.provideCardsInfoClient. Nothing is cached, so each get() asks the module for a client
 * again. The client type it returns is the only input of the GetCardsInfo factory.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCardsInfoClientFactory implements Factory<CardsInfoClient> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideCardsInfoClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public CardsInfoClient get() {
    // Providers resolve left to right: the HttpClient first, then the base URL provider, then the
    // headers provider.
    return provideCardsInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideCardsInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideCardsInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static CardsInfoClient provideCardsInfoClient(HttpClient httpClient,
      BaseUrlProvider baseUrl, HeadersProvider headers) {
    // A null client from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCardsInfoClient(httpClient, baseUrl, headers));
  }
}
