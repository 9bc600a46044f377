/*
 * Creates DeleteAccountFromMyHomeUseCaseImpl for Dagger from a MyHomeRemoteDataSource and a
 * LocalDataSource. It holds a provider for each and resolves them only when get is called, remote
 * first and local second. The use case receives both data sources at construction.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountFromMyHomeUseCaseImpl_Factory implements Factory<DeleteAccountFromMyHomeUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Same lifetime as the remote provider: both are set once and never replaced.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  public DeleteAccountFromMyHomeUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeleteAccountFromMyHomeUseCaseImpl get() {
    // Each call resolves both providers again; whether they return shared or new data sources is
    // up to their bindings.
    return newInstance(myHomeRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DeleteAccountFromMyHomeUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DeleteAccountFromMyHomeUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static DeleteAccountFromMyHomeUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource, LocalDataSource localDataSource) {
    return new DeleteAccountFromMyHomeUseCaseImpl(myHomeRemoteDataSource, localDataSource);
  }
}
