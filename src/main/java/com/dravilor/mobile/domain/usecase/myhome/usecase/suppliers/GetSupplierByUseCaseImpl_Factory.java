/*
 * Supplies GetSupplierByUseCaseImpl instances for Dagger. Each one is built around the
 * MyHomeRemoteDataSource returned by the held provider when get() runs.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupplierByUseCaseImpl_Factory implements Factory<GetSupplierByUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  /**
   * Assigns the provider once, and the final field is never replaced.
   */
  public GetSupplierByUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetSupplierByUseCaseImpl get() {
    // Returns a separate use case object on each call.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetSupplierByUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetSupplierByUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Called by get(); it is static, so it needs no factory instance.
   */
  public static GetSupplierByUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetSupplierByUseCaseImpl(myHomeRemoteDataSource);
  }
}
