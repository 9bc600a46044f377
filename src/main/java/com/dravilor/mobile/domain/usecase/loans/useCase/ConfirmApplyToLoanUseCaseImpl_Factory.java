/*
 * Produces ConfirmApplyToLoanUseCaseImpl objects for Dagger, holding only a provider of
 * LoansRemoteDataSource and deferring its lookup until an instance is wanted.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmApplyToLoanUseCaseImpl_Factory implements Factory<ConfirmApplyToLoanUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public ConfirmApplyToLoanUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  @Override
  public ConfirmApplyToLoanUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  public static ConfirmApplyToLoanUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new ConfirmApplyToLoanUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  /**
   * Shared by get() and usable on its own when a data source is already at hand; it passes the
   * argument straight to the constructor with no checks.
   */
  public static ConfirmApplyToLoanUseCaseImpl newInstance(
      LoansRemoteDataSource loansRemoteDataSource) {
    return new ConfirmApplyToLoanUseCaseImpl(loansRemoteDataSource);
  }
}
