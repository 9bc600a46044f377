/*
 * Supplies GetLoanGraphUseCaseImpl objects by taking a MyHomeRemoteDataSource from the provider in
 * get() and handing it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoanGraphUseCaseImpl_Factory implements Factory<GetLoanGraphUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetLoanGraphUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetLoanGraphUseCaseImpl get() {
    // Resolution happens per call, so each get() yields a distinct use case wired to whatever the
    // provider returns at that moment.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetLoanGraphUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    // create only captures the provider and resolves nothing up front.
    return new GetLoanGraphUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetLoanGraphUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetLoanGraphUseCaseImpl(myHomeRemoteDataSource);
  }
}
