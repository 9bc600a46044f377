/*
 * Produces GetSupplierByPhoneNumberUseCaseImpl objects for Dagger. On each get(), it asks the
 * stored provider for a MyHomeRemoteDataSource and hands it to the constructor via newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupplierByPhoneNumberUseCaseImpl_Factory implements Factory<GetSupplierByPhoneNumberUseCaseImpl> {
  /**
   * This is the only input, and the use case receives nothing else from this factory.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetSupplierByPhoneNumberUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetSupplierByPhoneNumberUseCaseImpl get() {
    // The provider is consulted here rather than at construction, so the data source is resolved
    // as late as possible.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetSupplierByPhoneNumberUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetSupplierByPhoneNumberUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetSupplierByPhoneNumberUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetSupplierByPhoneNumberUseCaseImpl(myHomeRemoteDataSource);
  }
}
