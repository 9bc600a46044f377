/*
 * Builds a ConfigInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider,
 * pulled from their providers on every get() and forwarded to the module's static
 * INSTANCE.provideConfigClient. The factory stores only the three providers, so it is cheap to
 * create and holds no client between calls. Its output type is what the GetConfigInfo factory asks
 * for.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideConfigClientFactory implements Factory<ConfigInfoClient> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideConfigClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public ConfigInfoClient get() {
    // Arguments are evaluated in order, so the HttpClient provider runs before the URL provider
    // and the headers provider.
    return provideConfigClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideConfigClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideConfigClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static ConfigInfoClient provideConfigClient(HttpClient httpClient, BaseUrlProvider baseUrl,
      HeadersProvider headers) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideConfigClient(httpClient, baseUrl, headers));
  }
}
