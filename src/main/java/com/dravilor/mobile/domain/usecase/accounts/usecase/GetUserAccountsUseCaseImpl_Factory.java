/*
 * Constructs GetUserAccountsUseCaseImpl from a remote and a local account data source, each drawn
 * from its own provider. The factory stores only the two providers and creates a new use case on
 * every get().
 */
package com.dravilor.mobile.domain.usecase.accounts.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAccountsUseCaseImpl_Factory implements Factory<GetUserAccountsUseCaseImpl> {
  private final Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;

  private final Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider;

  public GetUserAccountsUseCaseImpl_Factory(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider) {
    // The remote and local providers share no type, so swapping them would be rejected at compile
    // time, not at runtime.
    this.accountsRemoteDataSourceProvider = accountsRemoteDataSourceProvider;
    this.accountsLocalDataSourceProvider = accountsLocalDataSourceProvider;
  }

  @Override
  public GetUserAccountsUseCaseImpl get() {
    // The remote source is resolved before the local one, matching the constructor's parameter
    // order.
    return newInstance(accountsRemoteDataSourceProvider.get(), accountsLocalDataSourceProvider.get());
  }

  public static GetUserAccountsUseCaseImpl_Factory create(
      Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider) {
    return new GetUserAccountsUseCaseImpl_Factory(accountsRemoteDataSourceProvider, accountsLocalDataSourceProvider);
  }

  public static GetUserAccountsUseCaseImpl newInstance(
      AccountsRemoteDataSource accountsRemoteDataSource,
      AccountsLocalDataSource accountsLocalDataSource) {
    // This is static so that a caller holding both sources already can build the use case without
    // this factory.
    return new GetUserAccountsUseCaseImpl(accountsRemoteDataSource, accountsLocalDataSource);
  }
}
