/*
 * Produces ObserveAllLoansUseCaseImpl objects for dependency injection, building each from a
 * LoansDbDataSource pulled from its provider at request time.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase.db;

import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAllLoansUseCaseImpl_Factory implements Factory<ObserveAllLoansUseCaseImpl> {
  private final Provider<LoansDbDataSource> loansDbDataSourceProvider;

  public ObserveAllLoansUseCaseImpl_Factory(Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    this.loansDbDataSourceProvider = loansDbDataSourceProvider;
  }

  @Override
  public ObserveAllLoansUseCaseImpl get() {
    return newInstance(loansDbDataSourceProvider.get());
  }

  public static ObserveAllLoansUseCaseImpl_Factory create(
      Provider<LoansDbDataSource> loansDbDataSourceProvider) {
    return new ObserveAllLoansUseCaseImpl_Factory(loansDbDataSourceProvider);
  }

  /**
   * Constructor wrapper used by get(); a caller that already holds a data source can build the use
   * case without a provider, and the argument is passed through unchecked.
   */
  public static ObserveAllLoansUseCaseImpl newInstance(LoansDbDataSource loansDbDataSource) {
    return new ObserveAllLoansUseCaseImpl(loansDbDataSource);
  }
}
