/*
 * Creates DeclineToLoanUseCaseImpl instances for the Dagger graph from a stored provider of
 * LoansRemoteDataSource, resolving that provider anew on every request.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineToLoanUseCaseImpl_Factory implements Factory<DeclineToLoanUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public DeclineToLoanUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  @Override
  public DeclineToLoanUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  /**
   * The graph uses this static entry point to wrap its provider; it does no validation, so a null
   * provider only fails later with a NullPointerException inside get().
   */
  public static DeclineToLoanUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new DeclineToLoanUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  public static DeclineToLoanUseCaseImpl newInstance(LoansRemoteDataSource loansRemoteDataSource) {
    return new DeclineToLoanUseCaseImpl(loansRemoteDataSource);
  }
}
