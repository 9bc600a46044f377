/*
 * Creates GetMyHistoryUseCaseImpl objects for Dagger: the constructor stores a
 * HistoryRemoteDataSource provider, and get() resolves it and hands the result to newInstance.
 */
package com.dravilor.mobile.domain.usecase.history.usecase;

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
    // The provider is resolved on every call rather than in the constructor, so a new use case is
    // built each time and the dependency is looked up only when needed.
    return newInstance(historyRemoteDataSourceProvider.get());
  }

  public static GetMyHistoryUseCaseImpl_Factory create(
      Provider<HistoryRemoteDataSource> historyRemoteDataSourceProvider) {
    return new GetMyHistoryUseCaseImpl_Factory(historyRemoteDataSourceProvider);
  }

  public static GetMyHistoryUseCaseImpl newInstance(
      HistoryRemoteDataSource historyRemoteDataSource) {
    return new GetMyHistoryUseCaseImpl(historyRemoteDataSource);
  }
}
