/*
 * Supplies ApplyToLoanUseCaseImpl instances to the Dagger graph by wrapping a
 * LoansRemoteDataSource provider that is resolved lazily on each request.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyToLoanUseCaseImpl_Factory implements Factory<ApplyToLoanUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public ApplyToLoanUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  /**
   * The provider is consulted only here, not in the constructor, so the data source is looked up
   * at request time; every call builds a separate use case.
   */
  @Override
  public ApplyToLoanUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  public static ApplyToLoanUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new ApplyToLoanUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  public static ApplyToLoanUseCaseImpl newInstance(LoansRemoteDataSource loansRemoteDataSource) {
    return new ApplyToLoanUseCaseImpl(loansRemoteDataSource);
  }
}
