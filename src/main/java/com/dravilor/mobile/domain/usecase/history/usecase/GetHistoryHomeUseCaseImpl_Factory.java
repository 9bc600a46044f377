/*
 * Supplies GetHistoryHomeUseCaseImpl objects under Dagger's Factory contract by pairing a stored
 * HistoryRemoteDataSource provider with the constructor call in newInstance.
 */
package com.dravilor.mobile.domain.usecase.history.usecase;

import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHistoryHomeUseCaseImpl_Factory implements Factory<GetHistoryHomeUseCaseImpl> {
  private final Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider;

  public GetHistoryHomeUseCaseImpl_Factory(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider) {
    this.historyRemoteDataSourceProvider = historyRemoteDataSourceProvider;
  }

  @Override
  public GetHistoryHomeUseCaseImpl get() {
    // Each call pulls a data source from the provider and builds a new use case, so no instance is
    // cached here; any sharing of the data source comes from the provider.
    return newInstance(historyRemoteDataSourceProvider.get());
  }

  public static GetHistoryHomeUseCaseImpl_Factory create(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider) {
    return new GetHistoryHomeUseCaseImpl_Factory(historyRemoteDataSourceProvider);
  }

  public static GetHistoryHomeUseCaseImpl newInstance(
      HistoryRemoteDataSource historyRemoteDataSource) {
    return new GetHistoryHomeUseCaseImpl(historyRemoteDataSource);
  }
}
