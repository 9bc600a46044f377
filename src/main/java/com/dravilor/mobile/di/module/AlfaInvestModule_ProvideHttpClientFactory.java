/*
 * Builds the ktor HttpClient from an HttpClientEngine taken from its provider, delegating to
 * AlfaInvestModule.INSTANCE.provideHttpClient and rejecting a null result. The client factories in
 * this package each take an HttpClient as input.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final Provider<HttpClientEngine> okHttpProvider;

  public AlfaInvestModule_ProvideHttpClientFactory(Provider<HttpClientEngine> okHttpProvider) {
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public HttpClient get() {
    // The engine is requested on every call, and the factory keeps no client between calls.
    return provideHttpClient(okHttpProvider.get());
  }

  public static AlfaInvestModule_ProvideHttpClientFactory create(
      Provider<HttpClientEngine> okHttpProvider) {
    return new AlfaInvestModule_ProvideHttpClientFactory(okHttpProvider);
  }

  // Static path for callers holding an engine already. A null from the module throws
  // NullPointerException.
  public static HttpClient provideHttpClient(HttpClientEngine okHttp) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideHttpClient(okHttp));
  }
}
