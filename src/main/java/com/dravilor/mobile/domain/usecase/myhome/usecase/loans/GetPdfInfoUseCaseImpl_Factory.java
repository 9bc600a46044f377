/*
 * Supplies GetPdfInfoUseCaseImpl objects by reading a MyHomeRemoteDataSource from the provider in
 * get() and passing it to newInstance, which runs the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPdfInfoUseCaseImpl_Factory implements Factory<GetPdfInfoUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetPdfInfoUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetPdfInfoUseCaseImpl get() {
    // A new use case is built on every call, and the data source is looked up then, not when the
    // factory was made.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetPdfInfoUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // create just captures the provider; no lookup happens here.
    return new GetPdfInfoUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetPdfInfoUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetPdfInfoUseCaseImpl(myHomeRemoteDataSource);
  }
}
