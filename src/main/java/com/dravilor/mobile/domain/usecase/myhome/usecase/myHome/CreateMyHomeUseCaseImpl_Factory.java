/*
 * Builds CreateMyHomeUseCaseImpl objects from a remote MyHomeRemoteDataSource and a
 * LocalDataSource: get() reads both from their stored providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMyHomeUseCaseImpl_Factory implements Factory<CreateMyHomeUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public CreateMyHomeUseCaseImpl_Factory(Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CreateMyHomeUseCaseImpl get() {
    // Both providers are asked on each call and a fresh use case is returned every time; arguments
    // follow the constructor order, remote source first, then local storage.
    return newInstance(myHomeRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CreateMyHomeUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    // create holds the two providers without resolving either, so dependency creation waits until
    // get().
    return new CreateMyHomeUseCaseImpl_Factory(myHomeRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static CreateMyHomeUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource, LocalDataSource localDataSource) {
    // newInstance lets callers that already hold both sources skip the providers.
    return new CreateMyHomeUseCaseImpl(myHomeRemoteDataSource, localDataSource);
  }
}
