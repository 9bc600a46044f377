/*
 * Builds UpdateMyHomeUseCaseImpl objects from a remote MyHomeRemoteDataSource and a
 * LocalDataSource: get() reads both from the providers captured at construction and passes them to
 * newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMyHomeUseCaseImpl_Factory implements Factory<UpdateMyHomeUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataStoreProvider;

  public UpdateMyHomeUseCaseImpl_Factory(Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataStoreProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public UpdateMyHomeUseCaseImpl get() {
    // Both providers are resolved on each call, so every get() yields a new use case; argument
    // order follows the constructor, remote source before local store.
    return newInstance(myHomeRemoteDataSourceProvider.get(), localDataStoreProvider.get());
  }

  public static UpdateMyHomeUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataStoreProvider) {
    // create stores the two providers unresolved, so no source is built until get() runs.
    return new UpdateMyHomeUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, localDataStoreProvider);
  }

  public static UpdateMyHomeUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource, LocalDataSource localDataStore) {
    // newInstance lets callers that already hold both dependencies skip the providers.
    return new UpdateMyHomeUseCaseImpl(myHomeRemoteDataSource, localDataStore);
  }
}
