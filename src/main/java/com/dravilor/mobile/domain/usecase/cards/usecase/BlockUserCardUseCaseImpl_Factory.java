/*
 * Creates BlockUserCardUseCaseImpl from a UserCardsRemoteDataSource and a
 * UserCardsLocalDataSource. The constructor only keeps the two providers. get() resolves both and
 * hands them, remote first, to newInstance, which calls the use case constructor.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUserCardUseCaseImpl_Factory implements Factory<BlockUserCardUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserCardsLocalDataSource> localDataSourceProvider;

  /**
   * Nothing here checks for null, so a null provider shows up only as a NullPointerException once
   * get() runs.
   */
  public BlockUserCardUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> remoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BlockUserCardUseCaseImpl get() {
    // Remote is resolved before local, which matches the parameter order of the use case
    // constructor, and each call yields a new object.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BlockUserCardUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> remoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> localDataSourceProvider) {
    // Static counterpart of the constructor that returns a new factory on every call.
    return new BlockUserCardUseCaseImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static BlockUserCardUseCaseImpl newInstance(UserCardsRemoteDataSource remoteDataSource,
      UserCardsLocalDataSource localDataSource) {
    return new BlockUserCardUseCaseImpl(remoteDataSource, localDataSource);
  }
}
