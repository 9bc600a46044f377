/*
 * Provides GetLoanProductsUseCaseImpl instances for dependency injection, building each one around
 * a LoansRemoteDataSource obtained from its provider at request time.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoanProductsUseCaseImpl_Factory implements Factory<GetLoanProductsUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  public GetLoanProductsUseCaseImpl_Factory(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
  }

  /**
   * Goes through newInstance so injected and direct construction share one path; repeated calls
   * return distinct use case objects.
   */
  @Override
  public GetLoanProductsUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get());
  }

  public static GetLoanProductsUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider) {
    return new GetLoanProductsUseCaseImpl_Factory(loansRemoteDataSourceProvider);
  }

  public static GetLoanProductsUseCaseImpl newInstance(
      LoansRemoteDataSource loansRemoteDataSource) {
    return new GetLoanProductsUseCaseImpl(loansRemoteDataSource);
  }
}
