/*
 * Creates GetLoanByIdDbUseCaseImpl objects for the Dagger graph, backed only by the local
 * LoansDbDataSource supplied through a provider.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db;

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoanByIdDbUseCaseImpl_Factory implements Factory<GetLoanByIdDbUseCaseImpl> {
  private final Provider<LoansDbDataSource> loansDbDataSourceProvider;

  public GetLoanByIdDbUseCaseImpl_Factory(Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    this.loansDbDataSourceProvider = loansDbDataSourceProvider;
  }

  /**
   * Resolves the database source at call time and wraps it in a new use case, so each caller of
   * get() receives its own object.
   */
  @Override
  public GetLoanByIdDbUseCaseImpl get() {
    return newInstance(loansDbDataSourceProvider.get());
  }

  public static GetLoanByIdDbUseCaseImpl_Factory create(
      Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    return new GetLoanByIdDbUseCaseImpl_Factory(loansDbDataSourceProvider);
  }

  public static GetLoanByIdDbUseCaseImpl newInstance(LoansDbDataSource loansDbDataSource) {
    return new GetLoanByIdDbUseCaseImpl(loansDbDataSource);
  }
}
