/*
 * Supplies an OwnerVehicleInfoClient built from an HttpClient, a BaseUrlProvider and a
 * HeadersProvider. Each comes from its provider at get() time and is handed to
 * AlfaInvestModule.INSTANCE.provideOwnerVehiclesInfoClient. The returned client is checked for
 * null, so a module that yields nothing fails at injection.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory implements Factory<OwnerVehicleInfoClient> {
  // Only providers are held here. The HTTP client, base URL and headers are fetched later, when
  // get() runs.
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  private final Provider<HeadersProvider> headersProvider;

  public AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public OwnerVehicleInfoClient get() {
    // The three values are requested in argument order on each call, and the module method runs
    // each time. Any single shared client comes from the module or the bindings, not from this
    // class.
    return provideOwnerVehiclesInfoClient(httpClientProvider.get(), baseUrlProvider.get(), headersProvider.get());
  }

  public static AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory create(
      Provider<HttpClient> httpClientProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<HeadersProvider> headersProvider) {
    return new AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory(httpClientProvider, baseUrlProvider, headersProvider);
  }

  // Callable without providers when the three dependencies already exist. The arguments are
  // forwarded as given.
  public static OwnerVehicleInfoClient provideOwnerVehiclesInfoClient(HttpClient client,
      BaseUrlProvider baseUrlProvider, HeadersProvider headersProvider) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideOwnerVehiclesInfoClient(client, baseUrlProvider, headersProvider));
  }
}
