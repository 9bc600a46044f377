/*
 * Builds a VehicleInfoClient from a Ktor HttpClient, a BaseUrlProvider and a HeadersProvider, in
 * the same way as the user-info client factory. The three dependencies stay as Providers until
 * get() runs. get() then resolves them and forwards them through the static
 * provideVehicleInfoClient to the module's singleton INSTANCE. No value is cached here, and
 * GetVehicleInfo is built from the resulting client by the next factory.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideVehicleInfoClientFactory implements Factory<VehicleInfoClient> {
  /**
   * Kept as a Provider, like the two fields below it, so nothing is resolved when the factory is
   * constructed.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideVehicleInfoClientFactory(Provider<HttpClient> httpClientProvider,
      Provider<BaseUrlProvider> baseUrlProvider, Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public VehicleInfoClient get() {
    // The argument order here must match provideVehicleInfoClient: HTTP client first, then the
    // base URL, then the headers. Swapping the two providers would not compile only if their types
    // differ, which they do here.
    return provideVehicleInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideVehicleInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideVehicleInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  public static VehicleInfoClient provideVehicleInfoClient(HttpClient httpClient,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    // A null from the module method is turned into a NullPointerException before it can be
    // injected anywhere.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideVehicleInfoClient(httpClient, baseUrlProvider, headersProvider));
  }
}
