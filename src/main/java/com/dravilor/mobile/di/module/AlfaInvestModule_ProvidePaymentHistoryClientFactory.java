/*
 * Supplies a PaymentHistoryClient by resolving an HttpClient, a BaseUrlProvider and a
 * HeadersProvider from their providers. These are passed to
 * AlfaInvestModule.INSTANCE.providePaymentHistoryClient. Only a non-null client leaves this
 * factory; a null becomes a NullPointerException at this point.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvidePaymentHistoryClientFactory implements Factory<PaymentHistoryClient> {
  // Holding providers postpones resolving the network pieces until the payment history client is
  // actually requested.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvidePaymentHistoryClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public PaymentHistoryClient get() {
    // Resolves the HTTP client, then the base URL, then the headers, and calls the module method
    // again each time without caching.
    return providePaymentHistoryClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvidePaymentHistoryClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvidePaymentHistoryClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Static variant for already-resolved dependencies. It forwards them in the same order as the
  // module method's parameters.
  public static PaymentHistoryClient providePaymentHistoryClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePaymentHistoryClient(client, baseUrlProvider, headersProvider));
  }
}
