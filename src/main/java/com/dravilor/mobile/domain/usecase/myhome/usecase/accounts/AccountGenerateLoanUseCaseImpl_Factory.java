/*
 * Supplies AccountGenerateLoanUseCaseImpl objects to Dagger. create or the constructor stores a
 * MyHomeRemoteDataSource provider, and get pulls one data source from it and hands it to
 * newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountGenerateLoanUseCaseImpl_Factory implements Factory<AccountGenerateLoanUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public AccountGenerateLoanUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public AccountGenerateLoanUseCaseImpl get() {
    // A new use case is built on every call; whether the data source is shared depends on how the
    // provider is bound.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static AccountGenerateLoanUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new AccountGenerateLoanUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source and want to skip the provider.
   */
  public static AccountGenerateLoanUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new AccountGenerateLoanUseCaseImpl(myHomeRemoteDataSource);
  }
}
