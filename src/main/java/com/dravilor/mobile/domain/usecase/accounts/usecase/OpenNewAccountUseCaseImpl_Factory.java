/*
 * Creates OpenNewAccountUseCaseImpl, passing the AccountsRemoteDataSource obtained from its single
 * provider to the constructor.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenNewAccountUseCaseImpl_Factory implements Factory<OpenNewAccountUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;

  public OpenNewAccountUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    this.accountsRemoteDataSourceProvider = accountsRemoteDataSourceProvider;
  }

  @Override
  public OpenNewAccountUseCaseImpl get() {
    // The data source is fetched afresh from the provider, and a separate use case is created on
    // each call.
    return newInstance(accountsRemoteDataSourceProvider.get());
  }

  public static OpenNewAccountUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    return new OpenNewAccountUseCaseImpl_Factory(accountsRemoteDataSourceProvider);
  }

  public static OpenNewAccountUseCaseImpl newInstance(
      AccountsRemoteDataSource accountsRemoteDataSource) {
    // This can be called directly with a ready data source, skipping any provider lookup.
    return new OpenNewAccountUseCaseImpl(accountsRemoteDataSource);
  }
}
