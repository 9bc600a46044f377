/*
 * Supplies a DriverInfoClient from three inputs: the shared HTTP client type, a BaseUrlProvider
 * and a HeadersProvider. Each is pulled from its provider when get() runs and passed to
 * AlfaInvestModule.INSTANCE.provideDriverInfoClient. A null result is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideDriverInfoClientFactory implements Factory<DriverInfoClient> {
  // None of the three providers is invoked at construction. They are only held until get() needs
  // their values.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideDriverInfoClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public DriverInfoClient get() {
    // Resolves the client first, then the base URL provider, then the headers provider. Nothing is
    // kept between calls.
    return provideDriverInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideDriverInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideDriverInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Static form used when the dependencies are already resolved. Argument order must match the
  // module method, because values are forwarded unchanged.
  public static DriverInfoClient provideDriverInfoClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideDriverInfoClient(client, baseUrlProvider, headersProvider));
  }
}
