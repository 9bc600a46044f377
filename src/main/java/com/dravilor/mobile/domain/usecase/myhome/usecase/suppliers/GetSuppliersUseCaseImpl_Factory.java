/*
 * Creates GetSuppliersUseCaseImpl objects for Dagger. get() pulls a MyHomeRemoteDataSource from
 * the stored provider and passes it to newInstance, which invokes the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuppliersUseCaseImpl_Factory implements Factory<GetSuppliersUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Holds the provider for later use, so constructing the factory triggers no lookup.
   */
  public GetSuppliersUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetSuppliersUseCaseImpl get() {
    // Each call builds a new use case, and any sharing of the data source is left to the provider.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetSuppliersUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetSuppliersUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetSuppliersUseCaseImpl newInstance(MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetSuppliersUseCaseImpl(myHomeRemoteDataSource);
  }
}
