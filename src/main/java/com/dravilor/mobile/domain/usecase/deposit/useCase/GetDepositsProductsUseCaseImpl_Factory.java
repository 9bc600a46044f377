/*
 * Hands out GetDepositsProductsUseCaseImpl objects through Dagger's Factory interface. The factory
 * stores a Provider of the deposits data source. get() pulls a data source from it and passes that
 * to newInstance, which constructs the use case. create() is a static shortcut that just wraps a
 * Provider in a new factory.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDepositsProductsUseCaseImpl_Factory implements Factory<GetDepositsProductsUseCaseImpl> {
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public GetDepositsProductsUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public GetDepositsProductsUseCaseImpl get() {
    // A new use case is built on every call; only the data source instance may be reused, if the
    // Provider returns the same one.
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static GetDepositsProductsUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    return new GetDepositsProductsUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  /**
   * This can be called directly with an existing DepositsRemoteDataSource, bypassing the Provider
   * entirely.
   */
  public static GetDepositsProductsUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new GetDepositsProductsUseCaseImpl(depositsRemoteDataSource);
  }
}
