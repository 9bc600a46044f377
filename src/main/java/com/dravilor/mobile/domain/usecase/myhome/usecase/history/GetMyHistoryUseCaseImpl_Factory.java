/*
 * Supplies GetMyHistoryUseCaseImpl objects: get() takes a HistoryRemoteDataSource from the stored
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history;

import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyHistoryUseCaseImpl_Factory implements Factory<GetMyHistoryUseCaseImpl> {
  private final Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider;

  public GetMyHistoryUseCaseImpl_Factory(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider) {
    this.historyRemoteDataSourceProvider = historyRemoteDataSourceProvider;
  }

  @Override
  public GetMyHistoryUseCaseImpl get() {
    // The provider is consulted per call and a new use case results each time; reuse of the
    // underlying history source depends on the binding's scope, not on this factory.
    return newInstance(historyRemoteDataSourceProvider.get());
  }

  public static GetMyHistoryUseCaseImpl_Factory create(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider) {
    return new GetMyHistoryUseCaseImpl_Factory(historyRemoteDataSourceProvider);
  }

  public static GetMyHistoryUseCaseImpl newInstance(
      HistoryRemoteDataSource historyRemoteDataSource) {
    // newInstance lets callers build the use case directly from a data source they already have.
    return new GetMyHistoryUseCaseImpl(historyRemoteDataSource);
  }
}
