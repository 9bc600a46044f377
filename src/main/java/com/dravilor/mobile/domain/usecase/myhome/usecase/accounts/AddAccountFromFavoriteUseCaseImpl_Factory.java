/*
 * Builds AddAccountFromFavoriteUseCaseImpl from two dependencies, a MyHomeRemoteDataSource and a
 * LocalDataSource, each reached through its own provider. The providers are stored when the
 * factory is made and are only resolved inside get, remote first and then local. Both results are
 * passed straight to newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountFromFavoriteUseCaseImpl_Factory implements Factory<AddAccountFromFavoriteUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Paired with the remote provider; get calls both, so both must be non-null for get to succeed.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  public AddAccountFromFavoriteUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AddAccountFromFavoriteUseCaseImpl get() {
    return newInstance(myHomeRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AddAccountFromFavoriteUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AddAccountFromFavoriteUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Parameter order, remote then local, mirrors the use case constructor it calls.
   */
  public static AddAccountFromFavoriteUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource, LocalDataSource localDataSource) {
    return new AddAccountFromFavoriteUseCaseImpl(myHomeRemoteDataSource, localDataSource);
  }
}
