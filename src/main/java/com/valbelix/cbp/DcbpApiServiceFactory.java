/*
 * Builds DcbpApiService instances for the injection graph from two providers. get() and
 * createInstance pull an HTTP client and a logger from the providers on each call, while
 * newInstance takes values the caller already has. Each path calls the package-private
 * constructor, which is why this factory shares the service's package.
 */
package com.valbelix.cbp;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import app.remote.management.WalletLogger;

import javax.inject.Provider;

public final class DcbpApiServiceFactory implements Factory<DcbpApiService> {
  private final Provider<HTTPClient> httpClientProvider;

  private final Provider<WalletLogger> clientProvider;

  public DcbpApiServiceFactory(
      Provider<HTTPClient> httpClientProvider,
      Provider<WalletLogger> clientProvider) {
    this.httpClientProvider = httpClientProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DcbpApiService get() {  return createInstance(httpClientProvider, clientProvider); }

  public static DcbpApiServiceFactory create(
      Provider<HTTPClient> httpClientProvider,
      Provider<WalletLogger> clientProvider) {
    return new DcbpApiServiceFactory(httpClientProvider, clientProvider);
  }

  public static DcbpApiService createInstance(Provider<HTTPClient> httpClientProvider,
      Provider<WalletLogger> clientProvider) {
    return new DcbpApiService(httpClientProvider.get(), clientProvider.get());
  }

  public static DcbpApiService newInstance(HTTPClient httpClient, WalletLogger client) {
    return new DcbpApiService(httpClient, client);
  }
}
