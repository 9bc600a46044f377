/*
 * Builds DeleteMyHomeUseCaseImpl objects: get() pulls a MyHomeRemoteDataSource and a
 * LocalDataSource from their providers and forwards both to newInstance, which runs the
 * constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMyHomeUseCaseImpl_Factory implements Factory<DeleteMyHomeUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public DeleteMyHomeUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.myHomeDataSourceProvider = myHomeDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeleteMyHomeUseCaseImpl get() {
    // Each call resolves both providers anew and yields a distinct use case; the remote source
    // must come first to match the constructor.
    return newInstance(myHomeDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static DeleteMyHomeUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    // create only stores the providers; nothing is resolved until get() is called.
    return new DeleteMyHomeUseCaseImpl_Factory(myHomeDataSourceProvider, localDataSourceProvider);
  }

  public static DeleteMyHomeUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeDataSource,
      LocalDataSource localDataSource) {
    // newInstance lets callers pass both sources directly without going through the providers.
    return new DeleteMyHomeUseCaseImpl(myHomeDataSource, localDataSource);
  }
}
