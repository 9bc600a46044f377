/*
 * Supplies GetLoansDbUseCaseImpl instances to Dagger using a LoansDbDataSource provider, with no
 * remote data source involved.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db;

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoansDbUseCaseImpl_Factory implements Factory<GetLoansDbUseCaseImpl> {
  private final Provider<LoansDbDataSource> loansDbDataSourceProvider;

  public GetLoansDbUseCaseImpl_Factory(Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    this.loansDbDataSourceProvider = loansDbDataSourceProvider;
  }

  /**
   * Every call looks up the data source through the provider and builds a new use case; whether
   * the data source is shared across calls depends on what the provider returns.
   */
  @Override
  public GetLoansDbUseCaseImpl get() {
    return newInstance(loansDbDataSourceProvider.get());
  }

  public static GetLoansDbUseCaseImpl_Factory create(
      Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    return new GetLoansDbUseCaseImpl_Factory(loansDbDataSourceProvider);
  }

  public static GetLoansDbUseCaseImpl newInstance(LoansDbDataSource loansDbDataSource) {
    return new GetLoansDbUseCaseImpl(loansDbDataSource);
  }
}
