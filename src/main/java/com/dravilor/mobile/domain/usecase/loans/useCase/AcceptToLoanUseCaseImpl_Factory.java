/*
 * Builds AcceptToLoanUseCaseImpl objects for the Dagger dependency graph, taking a
 * LoansRemoteDataSource from a held provider each time one is requested.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptToLoanUseCaseImpl_Factory implements Factory<AcceptToLoanUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public AcceptToLoanUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  /**
   * Each call asks the provider for a data source and builds a new use case around it; nothing is
   * cached here, so two calls yield two distinct use case objects.
   */
  @Override
  public AcceptToLoanUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  public static AcceptToLoanUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new AcceptToLoanUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  public static AcceptToLoanUseCaseImpl newInstance(LoansRemoteDataSource loansRemoteDataSource) {
    return new AcceptToLoanUseCaseImpl(loansRemoteDataSource);
  }
}
