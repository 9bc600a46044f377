/*
 * Supplies a PersonInfoClient by taking an HttpClient, a BaseUrlProvider and a HeadersProvider
 * from their providers at get() time. It feeds them to
 * AlfaInvestModule.INSTANCE.providePersonInfoClient. The result passes a non-null check before it
 * is returned.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvidePersonInfoClientFactory implements Factory<PersonInfoClient> {
  // The three providers are held unresolved, so building this factory triggers none of the network
  // setup.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvidePersonInfoClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public PersonInfoClient get() {
    // Pulls all three values on each call in left-to-right order and delegates at once. This class
    // stores no client.
    return providePersonInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvidePersonInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvidePersonInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Static path for callers holding the dependencies. A null returned by the module raises
  // NullPointerException here.
  public static PersonInfoClient providePersonInfoClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePersonInfoClient(client, baseUrlProvider, headersProvider));
  }
}
