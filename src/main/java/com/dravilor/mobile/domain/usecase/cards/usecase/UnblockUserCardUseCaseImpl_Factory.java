/*
 * Supplies UnblockUserCardUseCaseImpl objects that need both the remote and the local card data
 * sources. The factory keeps one provider for each and resolves both only inside get(). It then
 * passes them to newInstance in remote-then-local order, which matches the constructor's parameter
 * order.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnblockUserCardUseCaseImpl_Factory implements Factory<UnblockUserCardUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserCardsLocalDataSource> localDataSourceProvider;

  public UnblockUserCardUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> remoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UnblockUserCardUseCaseImpl get() {
    // Java evaluates arguments left to right, so on every call the remote provider is queried
    // before the local one.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static UnblockUserCardUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> remoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider) {
    return new UnblockUserCardUseCaseImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Swapping the two arguments here would not compile, since their types differ.
   */
  public static UnblockUserCardUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource, UserCardsLocalDataSource localDataSource) {
    return new UnblockUserCardUseCaseImpl(remoteDataSource, localDataSource);
  }
}
