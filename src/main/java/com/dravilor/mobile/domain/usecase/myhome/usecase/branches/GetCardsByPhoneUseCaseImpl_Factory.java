/*
 * Supplies GetCardsByPhoneUseCaseImpl objects: get() pulls a MyHomeRemoteDataSource from the
 * provider held since construction and forwards it to newInstance, which invokes the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.branches;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardsByPhoneUseCaseImpl_Factory implements Factory<GetCardsByPhoneUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetCardsByPhoneUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetCardsByPhoneUseCaseImpl get() {
    // No instance is cached here, so two calls to get() return two distinct use cases, even when
    // the provider returns the same data source both times.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetCardsByPhoneUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // create wraps the provider without calling it, so building the factory never triggers data
    // source creation.
    return new GetCardsByPhoneUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetCardsByPhoneUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetCardsByPhoneUseCaseImpl(myHomeRemoteDataSource);
  }
}
