/*
 * Dagger factory that produces DeeplinkFromQrApiService. It gets a Retrofit from its provider and
 * passes it to the module's provideDeeplinkFromApiService method.
 */
package com.dravilor.qrscan.impl.di.modules;

import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory implements Factory<DeeplinkFromQrApiService> {
  private final QrScanNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory(QrScanNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeeplinkFromQrApiService get() {
    // Each get fetches Retrofit again and calls the module again. Nothing is cached at this level.
    return provideDeeplinkFromApiService(module, retrofitProvider.get());
  }

  public static QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory create(
      QrScanNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new QrScanNetworkModule_ProvideDeeplinkFromApiServiceFactory(module, retrofitProvider);
  }

  public static DeeplinkFromQrApiService provideDeeplinkFromApiService(QrScanNetworkModule module,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkFromApiService(retrofit));
  }
}
