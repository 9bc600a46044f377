/*
 * Builds GetLoansUseCaseImpl for Dagger from two providers, one for the remote
 * LoansRemoteDataSource and one for the local LoansDbDataSource, and combines their results into a
 * single use case.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase;

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource;
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoansUseCaseImpl_Factory implements Factory<GetLoansUseCaseImpl> {
  private final Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider;

  /**
   * Kept alongside the remote provider; both are required and neither is checked for null.
   */
  private final Provider<LoansDbDataSource> loansDbDataSourceProvider;

  public GetLoansUseCaseImpl_Factory(Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider,
      Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    this.loansRemoteDataSourceProvider = loansRemoteDataSourceProvider;
    this.loansDbDataSourceProvider = loansDbDataSourceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the remote provider is resolved before the
   * database provider; if either lookup throws, no use case is built, and otherwise each call
   * returns a fresh one.
   */
  @Override
  public GetLoansUseCaseImpl get() {
    return newInstance(loansRemoteDataSourceProvider.get(), loansDbDataSourceProvider.get());
  }

  public static GetLoansUseCaseImpl_Factory create(
      Provider<LoansRemoteDataSource> loansRemoteDataSourceProvider,
      Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    return new GetLoansUseCaseImpl_Factory(loansRemoteDataSourceProvider, loansDbDataSourceProvider);
  }

  public static GetLoansUseCaseImpl newInstance(LoansRemoteDataSource loansRemoteDataSource,
      LoansDbDataSource loansDbDataSource) {
    return new GetLoansUseCaseImpl(loansRemoteDataSource, loansDbDataSource);
  }
}
