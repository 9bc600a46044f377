/*
 * Supplies GetUserWalletsUseCaseImpl objects to Dagger, combining a provider of
 * UserWalletsRemoteDataSource with one of UserWalletsLocalDataSource. The two providers are held
 * in final fields; each get() resolves the remote source, then the local one, and hands both to
 * newInstance, so every call returns a new use case.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase;

import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserWalletsUseCaseImpl_Factory implements Factory<GetUserWalletsUseCaseImpl> {
  private final Provider<UserWalletsRemoteDataSource> walletsRemoteDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  public GetUserWalletsUseCaseImpl_Factory(
      Provider<UserWalletsRemoteDataSource> walletsRemoteDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider) {
    this.walletsRemoteDataSourceProvider = walletsRemoteDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
  }

  @Override
  public GetUserWalletsUseCaseImpl get() {
    // Both providers are queried on each call rather than once, so the data sources received
    // follow their own bindings and are never cached by this factory.
    return newInstance(walletsRemoteDataSourceProvider.get(), walletsLocalDataSourceProvider.get());
  }

  public static GetUserWalletsUseCaseImpl_Factory create(
      Provider<UserWalletsRemoteDataSource> walletsRemoteDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider) {
    return new GetUserWalletsUseCaseImpl_Factory(walletsRemoteDataSourceProvider, walletsLocalDataSourceProvider);
  }

  /**
   * Positional arguments: remote first, local second, as the GetUserWalletsUseCaseImpl constructor
   * expects; swapping the two provider parameters in create would not compile since their types
   * differ.
   */
  public static GetUserWalletsUseCaseImpl newInstance(
      UserWalletsRemoteDataSource remoteDataSource, UserWalletsLocalDataSource localDataSource) {
    return new GetUserWalletsUseCaseImpl(remoteDataSource, localDataSource);
  }
}
