/*
 * Supplies TransferAccountPaymentUseCaseImpl objects for Dagger. On each get(), it pulls one
 * MyHomeRemoteDataSource and one UpdateLocalBalanceUseCase from two stored providers and hands
 * both to the use case's constructor via newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment;

import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferAccountPaymentUseCaseImpl_Factory implements Factory<TransferAccountPaymentUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  /**
   * Both providers are kept as given and not called here, so building the factory resolves no
   * dependency.
   */
  public TransferAccountPaymentUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
  }

  @Override
  public TransferAccountPaymentUseCaseImpl get() {
    // Arguments are fetched in constructor order, data source first and balance updater second.
    // Their types differ, so swapping them would not compile.
    return newInstance(myHomeRemoteDataSourceProvider.get(), updateLocalBalanceUseCaseProvider.get());
  }

  public static TransferAccountPaymentUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    return new TransferAccountPaymentUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, updateLocalBalanceUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * any provider.
   */
  public static TransferAccountPaymentUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource,
      UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    return new TransferAccountPaymentUseCaseImpl(myHomeRemoteDataSource, updateLocalBalanceUseCase);
  }
}
