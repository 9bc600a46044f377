/*
 * Builds HistoryDataSourceImpl objects for Dagger from a HistoryApi provider, the same API type
 * that HistoryRemoteDataSourceImpl_Factory draws on; get() resolves it and passes it to
 * newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.history;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HistoryDataSourceImpl_Factory implements Factory<HistoryDataSourceImpl> {
  private final Provider<HistoryApi> apiProvider;

  public HistoryDataSourceImpl_Factory(Provider<HistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HistoryDataSourceImpl_Factory create(Provider<HistoryApi> apiProvider) {
    return new HistoryDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Constructs the data source from a ready HistoryApi without the provider.
   */
  public static HistoryDataSourceImpl newInstance(HistoryApi api) {
    return new HistoryDataSourceImpl(api);
  }
}
