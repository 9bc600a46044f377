/*
 * Creates GetAccountProductsUseCaseImpl by calling its constructor directly with the
 * AccountsRemoteDataSource taken from a provider. No module method is involved.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountProductsUseCaseImpl_Factory implements Factory<GetAccountProductsUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;

  public GetAccountProductsUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    this.accountsRemoteDataSourceProvider = accountsRemoteDataSourceProvider;
  }

  @Override
  public GetAccountProductsUseCaseImpl get() {
    // A new use case object is made on each call; whether callers share one depends on how the
    // graph wraps this factory.
    return newInstance(accountsRemoteDataSourceProvider.get());
  }

  public static GetAccountProductsUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    return new GetAccountProductsUseCaseImpl_Factory(accountsRemoteDataSourceProvider);
  }

  public static GetAccountProductsUseCaseImpl newInstance(
      AccountsRemoteDataSource accountsRemoteDataSource) {
    // This is static so that a data source that is already resolved can be passed in without a
    // factory instance.
    return new GetAccountProductsUseCaseImpl(accountsRemoteDataSource);
  }
}
