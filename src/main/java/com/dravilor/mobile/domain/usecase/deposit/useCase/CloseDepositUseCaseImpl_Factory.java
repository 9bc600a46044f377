/*
 * Builds CloseDepositUseCaseImpl objects for Dagger from a Provider of the deposits remote data
 * source. create() wraps that Provider in a factory. Each get() asks the Provider for a data
 * source and hands it to newInstance, which calls the use case constructor. So every get() returns
 * a new use case object.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseDepositUseCaseImpl_Factory implements Factory<CloseDepositUseCaseImpl> {
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public CloseDepositUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public CloseDepositUseCaseImpl get() {
    // The Provider is queried on every call. Whether successive use cases share one data source
    // depends on how that Provider is scoped, not on this factory.
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static CloseDepositUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    return new CloseDepositUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  /**
   * This is static and needs no Provider, so callers that already hold a data source can build the
   * use case directly.
   */
  public static CloseDepositUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new CloseDepositUseCaseImpl(depositsRemoteDataSource);
  }
}
