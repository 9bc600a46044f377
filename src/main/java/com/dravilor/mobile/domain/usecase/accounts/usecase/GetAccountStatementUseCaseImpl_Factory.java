/*
 * Creates GetAccountStatementUseCaseImpl, feeding its constructor the AccountsRemoteDataSource
 * drawn from the one stored provider.
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccountStatementUseCaseImpl_Factory implements Factory<GetAccountStatementUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;

  public GetAccountStatementUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    this.accountsRemoteDataSourceProvider = accountsRemoteDataSourceProvider;
  }

  @Override
  public GetAccountStatementUseCaseImpl get() {
    // The provider is asked per call, and each call yields a separate use case instance.
    return newInstance(accountsRemoteDataSourceProvider.get());
  }

  public static GetAccountStatementUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    return new GetAccountStatementUseCaseImpl_Factory(accountsRemoteDataSourceProvider);
  }

  public static GetAccountStatementUseCaseImpl newInstance(
      AccountsRemoteDataSource accountsRemoteDataSource) {
    // There is no null check, unlike the module-backed factories, because a constructor call
    // cannot produce null.
    return new GetAccountStatementUseCaseImpl(accountsRemoteDataSource);
  }
}
