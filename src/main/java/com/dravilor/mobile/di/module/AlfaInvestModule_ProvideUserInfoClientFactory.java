/*
 * Builds a UserInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider. get()
 * resolves all three Providers at call time and hands the results to the static
 * provideUserInfoClient. That method forwards them to the module's singleton INSTANCE. The factory
 * keeps no result between calls, so each get() yields whatever the module method returns for that
 * call. GetUserInfo, produced by the sibling factory, is built on top of this client.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideUserInfoClientFactory implements Factory<UserInfoClient> {
  /**
   * Together with the two fields below it, this is stored unresolved so that building the factory
   * does not force an HttpClient to exist yet.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideUserInfoClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public UserInfoClient get() {
    // The three providers are resolved in argument order: client, base URL, then headers. This
    // order must match the parameters of provideUserInfoClient.
    return provideUserInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideUserInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideUserInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static UserInfoClient provideUserInfoClient(HttpClient httpClient,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    // A null from the module method becomes a NullPointerException here, so a null never reaches
    // the code that injects the client.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideUserInfoClient(httpClient, baseUrlProvider, headersProvider));
  }
}
