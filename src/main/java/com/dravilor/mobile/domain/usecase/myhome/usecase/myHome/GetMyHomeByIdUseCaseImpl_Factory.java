/*
 * Supplies GetMyHomeByIdUseCaseImpl objects: get() asks the stored provider for a
 * MyHomeRemoteDataSource and hands it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyHomeByIdUseCaseImpl_Factory implements Factory<GetMyHomeByIdUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetMyHomeByIdUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetMyHomeByIdUseCaseImpl get() {
    // Nothing is cached, so each call returns a new use case; whether the data source behind it is
    // shared depends on the provider's binding.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetMyHomeByIdUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // create captures the provider without invoking it.
    return new GetMyHomeByIdUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetMyHomeByIdUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetMyHomeByIdUseCaseImpl(myHomeRemoteDataSource);
  }
}
