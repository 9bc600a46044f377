/*
 * Creates GetPagedHistoryUseCaseImpl objects for Dagger from a HistoryDataSource provider, which
 * is resolved in get() and passed to newInstance.
 */
package com.dravilor.mobile.domain.usecase.history.usecase;

import com.dravilor.mobile.domain.usecase.history.HistoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedHistoryUseCaseImpl_Factory implements Factory<GetPagedHistoryUseCaseImpl> {
  private final Provider<HistoryDataSource> historyDataSourceProvider;

  public GetPagedHistoryUseCaseImpl_Factory(
      Provider<HistoryDataSource> historyDataSourceProvider) {
    this.historyDataSourceProvider = historyDataSourceProvider;
  }

  @Override
  public GetPagedHistoryUseCaseImpl get() {
    return newInstance(historyDataSourceProvider.get());
  }

  public static GetPagedHistoryUseCaseImpl_Factory create(
      Provider<HistoryDataSource> historyDataSourceProvider) {
    return new GetPagedHistoryUseCaseImpl_Factory(historyDataSourceProvider);
  }

  /**
   * Builds the use case straight from a given data source without any provider; get() routes
   * through here, and callers can use it to construct the use case by hand.
   */
  public static GetPagedHistoryUseCaseImpl newInstance(HistoryDataSource historyDataSource) {
    return new GetPagedHistoryUseCaseImpl(historyDataSource);
  }
}
