/*
 * Makes PreCloseDepositUseCaseImpl instances for Dagger from a Provider of the deposits remote
 * data source. get() resolves that Provider and hands the data source to newInstance, which calls
 * the constructor. Because of this, a fresh use case is returned on each request.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreCloseDepositUseCaseImpl_Factory implements Factory<PreCloseDepositUseCaseImpl> {
  /**
   * This is held for the factory's lifetime and read on every get().
   */
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public PreCloseDepositUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public PreCloseDepositUseCaseImpl get() {
    // Reading the Provider here means each request can receive whatever instance the Provider's
    // scope dictates.
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static PreCloseDepositUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    return new PreCloseDepositUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  /**
   * This is a static entry point for building the use case from an existing data source, with no
   * Provider involved.
   */
  public static PreCloseDepositUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new PreCloseDepositUseCaseImpl(depositsRemoteDataSource);
  }
}
