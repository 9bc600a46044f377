/*
 * Constructs GetDepositsUseCaseImpl on demand for Dagger. The stored Provider of
 * DepositsRemoteDataSource is resolved in get(), and its result is passed to newInstance, which
 * calls the constructor. create() only wraps the Provider, so no data source exists until get() is
 * called.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDepositsUseCaseImpl_Factory implements Factory<GetDepositsUseCaseImpl> {
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public GetDepositsUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public GetDepositsUseCaseImpl get() {
    // Each call creates a new GetDepositsUseCaseImpl; the factory itself keeps no reference to the
    // objects it returns.
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static GetDepositsUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    return new GetDepositsUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  /**
   * This takes an already-resolved data source and needs no Provider.
   */
  public static GetDepositsUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new GetDepositsUseCaseImpl(depositsRemoteDataSource);
  }
}
