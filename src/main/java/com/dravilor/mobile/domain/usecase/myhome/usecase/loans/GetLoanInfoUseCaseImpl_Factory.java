/*
 * Supplies GetLoanInfoUseCaseImpl objects: get() fetches a MyHomeRemoteDataSource from the stored
 * provider and hands it to newInstance to run the constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.loans;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoanInfoUseCaseImpl_Factory implements Factory<GetLoanInfoUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetLoanInfoUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetLoanInfoUseCaseImpl get() {
    // Because the factory keeps no instance, repeated calls create separate use cases; any sharing
    // of the data source comes from the provider's own scoping.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetLoanInfoUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetLoanInfoUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetLoanInfoUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    // newInstance is the single place the constructor is called, used by get() and usable
    // directly.
    return new GetLoanInfoUseCaseImpl(myHomeRemoteDataSource);
  }
}
