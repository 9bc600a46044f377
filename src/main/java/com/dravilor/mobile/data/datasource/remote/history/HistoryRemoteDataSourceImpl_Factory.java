/*
 * Supplies HistoryRemoteDataSourceImpl objects to Dagger; each get() takes a HistoryApi from the
 * stored provider and builds a new data source with it via newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.history;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryRemoteDataSourceImpl_Factory implements Factory<HistoryRemoteDataSourceImpl> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryRemoteDataSourceImpl_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryRemoteDataSourceImpl get() {
    // The provider is called on every get(), so the API follows the provider's own scope rather
    // than being cached here.
    return newInstance(historyApiProvider.get());
  }

  public static HistoryRemoteDataSourceImpl_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryRemoteDataSourceImpl_Factory(historyApiProvider);
  }

  public static HistoryRemoteDataSourceImpl newInstance(HistoryApi historyApi) {
    return new HistoryRemoteDataSourceImpl(historyApi);
  }
}
