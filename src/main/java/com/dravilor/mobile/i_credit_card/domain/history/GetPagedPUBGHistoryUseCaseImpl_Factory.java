/*
 * Creates GetPagedPUBGHistoryUseCaseImpl objects for Dagger, wired to a PUBGCardRemoteDataSource
 * imported from the parent domain package. The factory keeps only the provider. get() resolves it
 * and hands the result to newInstance, which can also be called on its own when a data source is
 * already at hand.
 */
package com.dravilor.mobile.i_credit_card.domain.history;

import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedPUBGHistoryUseCaseImpl_Factory implements Factory<GetPagedPUBGHistoryUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public GetPagedPUBGHistoryUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public GetPagedPUBGHistoryUseCaseImpl get() {
    // Nothing is cached here, so each call builds a separate use case.
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  public static GetPagedPUBGHistoryUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    return new GetPagedPUBGHistoryUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  public static GetPagedPUBGHistoryUseCaseImpl newInstance(
      PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new GetPagedPUBGHistoryUseCaseImpl(pubgCardRemoteDataSource);
  }
}
