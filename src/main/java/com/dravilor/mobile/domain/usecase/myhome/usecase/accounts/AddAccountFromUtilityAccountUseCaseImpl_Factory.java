/*
 * Supplies AddAccountFromUtilityAccountUseCaseImpl to Dagger with a remote and a local data
 * source. Both providers are captured by the constructor or by create and are only queried when
 * get runs. Each get call resolves a MyHomeRemoteDataSource and then a LocalDataSource, and builds
 * a new use case from them.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountFromUtilityAccountUseCaseImpl_Factory implements Factory<AddAccountFromUtilityAccountUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Second dependency; on every get it is resolved after the remote provider.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  public AddAccountFromUtilityAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AddAccountFromUtilityAccountUseCaseImpl get() {
    return newInstance(myHomeRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AddAccountFromUtilityAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AddAccountFromUtilityAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both data sources already built.
   */
  public static AddAccountFromUtilityAccountUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource, LocalDataSource localDataSource) {
    return new AddAccountFromUtilityAccountUseCaseImpl(myHomeRemoteDataSource, localDataSource);
  }
}
