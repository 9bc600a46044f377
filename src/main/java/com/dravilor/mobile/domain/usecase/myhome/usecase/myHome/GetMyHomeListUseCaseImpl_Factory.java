/*
 * Supplies GetMyHomeListUseCaseImpl objects by reading a MyHomeRemoteDataSource from the provider
 * in get() and passing it to newInstance to run the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyHomeListUseCaseImpl_Factory implements Factory<GetMyHomeListUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider;

  public GetMyHomeListUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider) {
    this.myHomeDataSourceProvider = myHomeDataSourceProvider;
  }

  @Override
  public GetMyHomeListUseCaseImpl get() {
    // The lookup happens on every call, so each get() returns its own use case built around the
    // provider's current result.
    return newInstance(myHomeDataSourceProvider.get());
  }

  public static GetMyHomeListUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeDataSourceProvider) {
    // create only stores the provider; no data source is created here.
    return new GetMyHomeListUseCaseImpl_Factory(myHomeDataSourceProvider);
  }

  public static GetMyHomeListUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeDataSource) {
    return new GetMyHomeListUseCaseImpl(myHomeDataSource);
  }
}
