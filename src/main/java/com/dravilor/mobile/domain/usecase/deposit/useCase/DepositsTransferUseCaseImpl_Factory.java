/*
 * Produces DepositsTransferUseCaseImpl objects, which need two collaborators: the deposits remote
 * data source and UpdateLocalBalanceUseCase. The factory keeps one Provider for each. On every
 * get() it resolves both Providers and passes the results to newInstance in constructor order.
 * create() and the constructor only store the Providers, so nothing is resolved until get() runs.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositsTransferUseCaseImpl_Factory implements Factory<DepositsTransferUseCaseImpl> {
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  /**
   * The balance-update use case comes from a separate Provider. Its lifetime can therefore differ
   * from the data source's, depending on how each Provider is scoped.
   */
  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  public DepositsTransferUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
  }

  @Override
  public DepositsTransferUseCaseImpl get() {
    // Java evaluates arguments left to right, so the data source Provider is resolved before the
    // balance use case Provider on each call. Each call builds a fresh
    // DepositsTransferUseCaseImpl.
    return newInstance(depositsRemoteDataSourceProvider.get(), updateLocalBalanceUseCaseProvider.get());
  }

  public static DepositsTransferUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    return new DepositsTransferUseCaseImpl_Factory(depositsRemoteDataSourceProvider, updateLocalBalanceUseCaseProvider);
  }

  /**
   * The parameter order must match the DepositsTransferUseCaseImpl constructor. Both arguments are
   * passed through unchanged.
   */
  public static DepositsTransferUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource,
      UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    return new DepositsTransferUseCaseImpl(depositsRemoteDataSource, updateLocalBalanceUseCase);
  }
}
