/*
 * Creates GetDepositStatementUseCaseImpl for Dagger. It holds a Provider of
 * DepositsRemoteDataSource, resolves it each time get() is called, and delegates construction to
 * the static newInstance. Each get() returns a distinct use case object. Any caching of the data
 * source is left to the Provider.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDepositStatementUseCaseImpl_Factory implements Factory<GetDepositStatementUseCaseImpl> {
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public GetDepositStatementUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public GetDepositStatementUseCaseImpl get() {
    // Resolving the Provider here, rather than in the constructor, defers creation of the data
    // source until the first request.
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static GetDepositStatementUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    return new GetDepositStatementUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  /**
   * This is the only place that invokes the GetDepositStatementUseCaseImpl constructor; get()
   * routes through it.
   */
  public static GetDepositStatementUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new GetDepositStatementUseCaseImpl(depositsRemoteDataSource);
  }
}
