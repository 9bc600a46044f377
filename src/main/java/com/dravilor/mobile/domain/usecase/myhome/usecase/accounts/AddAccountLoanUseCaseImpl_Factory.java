/*
 * Produces AddAccountLoanUseCaseImpl instances for Dagger from a single MyHomeRemoteDataSource
 * provider.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountLoanUseCaseImpl_Factory implements Factory<AddAccountLoanUseCaseImpl> {
  /**
   * Final and set once, so a factory is tied to one provider for its lifetime.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AddAccountLoanUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AddAccountLoanUseCaseImpl get() {
    // The provider is consulted on each call rather than at construction, and a new use case wraps
    // whatever it returns.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static AddAccountLoanUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AddAccountLoanUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Plain constructor call with no extra work; get uses the same path.
   */
  public static AddAccountLoanUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AddAccountLoanUseCaseImpl(myHomeRemoteDataSource);
  }
}
