/*
 * Supplies a PreConfirmationInfoClient from an HttpClient, a BaseUrlProvider and a
 * HeadersProvider, each obtained from its provider when get() is called. The three values go
 * unchanged to AlfaInvestModule.INSTANCE.providePreConfirmationInfoClient. Its result is checked
 * so that a null fails at injection with a NullPointerException, not at first use.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvidePreConfirmationInfoClientFactory implements Factory<PreConfirmationInfoClient> {
  // Providers are stored, not values, so constructing this factory resolves none of the HTTP
  // client, base URL or headers.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvidePreConfirmationInfoClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public PreConfirmationInfoClient get() {
    // Values are requested in argument order on each call: client, base URL, headers. If an
    // earlier provider throws, the later ones are not asked.
    return providePreConfirmationInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvidePreConfirmationInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvidePreConfirmationInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Static entry point for dependencies already in hand. The parameter order matches the module
  // method, since the values are passed straight through.
  public static PreConfirmationInfoClient providePreConfirmationInfoClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePreConfirmationInfoClient(client, baseUrlProvider, headersProvider));
  }
}
