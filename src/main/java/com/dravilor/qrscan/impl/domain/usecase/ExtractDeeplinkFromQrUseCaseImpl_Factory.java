/*
 * Dagger factory that constructs ExtractDeeplinkFromQrUseCaseImpl, passing a data source pulled
 * from a provider. The component feeds it the DeeplinkFromQrDataSourceImpl provider through a raw
 * cast.
 */
package com.dravilor.qrscan.impl.domain.usecase;

import com.dravilor.qrscan.impl.domain.datasource.DeeplinkFromQrDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractDeeplinkFromQrUseCaseImpl_Factory implements Factory<ExtractDeeplinkFromQrUseCaseImpl> {
  private final Provider<DeeplinkFromQrDataSource> dataStoreProvider;

  public ExtractDeeplinkFromQrUseCaseImpl_Factory(
      Provider<DeeplinkFromQrDataSource> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExtractDeeplinkFromQrUseCaseImpl get() {
    // A new data source is requested and a new use case is built on every get.
    return newInstance(dataStoreProvider.get());
  }

  public static ExtractDeeplinkFromQrUseCaseImpl_Factory create(
      Provider<DeeplinkFromQrDataSource> dataStoreProvider) {
    return new ExtractDeeplinkFromQrUseCaseImpl_Factory(dataStoreProvider);
  }

  /**
   * Static path for building the use case from an already resolved data source, without going
   * through a provider.
   */
  public static ExtractDeeplinkFromQrUseCaseImpl newInstance(DeeplinkFromQrDataSource dataStore) {
    return new ExtractDeeplinkFromQrUseCaseImpl(dataStore);
  }
}
