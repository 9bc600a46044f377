/*
 * Supplies GetLoanHistoryUseCaseImpl objects to Dagger; each request fetches a
 * LoansRemoteDataSource from the held provider and hands it to the use case constructor.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoanHistoryUseCaseImpl_Factory implements Factory<GetLoanHistoryUseCaseImpl> {
  /**
   * Held instead of a resolved data source, so the lookup is deferred until get() and repeated on
   * each call; nothing is cached here.
   */
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public GetLoanHistoryUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  @Override
  public GetLoanHistoryUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  public static GetLoanHistoryUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new GetLoanHistoryUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  public static GetLoanHistoryUseCaseImpl newInstance(LoansRemoteDataSource loansRemoteDataSource) {
    return new GetLoanHistoryUseCaseImpl(loansRemoteDataSource);
  }
}
