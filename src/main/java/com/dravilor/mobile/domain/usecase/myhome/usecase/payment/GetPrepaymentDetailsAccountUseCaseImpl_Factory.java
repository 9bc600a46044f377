/*
 * Builds GetPrepaymentDetailsAccountUseCaseImpl objects for Dagger. At each get(), the stored
 * provider is asked for a MyHomeRemoteDataSource, and that value reaches the use case's
 * constructor through newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrepaymentDetailsAccountUseCaseImpl_Factory implements Factory<GetPrepaymentDetailsAccountUseCaseImpl> {
  /**
   * The data source is resolved lazily, so none is requested until the first get() call.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetPrepaymentDetailsAccountUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetPrepaymentDetailsAccountUseCaseImpl get() {
    // A new use case is built on every call. Whether the data source is shared between calls
    // depends on how the provider itself is scoped.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetPrepaymentDetailsAccountUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetPrepaymentDetailsAccountUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetPrepaymentDetailsAccountUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetPrepaymentDetailsAccountUseCaseImpl(myHomeRemoteDataSource);
  }
}
