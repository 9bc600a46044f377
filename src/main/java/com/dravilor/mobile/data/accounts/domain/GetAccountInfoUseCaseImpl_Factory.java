/*
 * Dagger factory that builds GetAccountInfoUseCaseImpl by constructor, fetching its
 * AccountsRemoteDataSource from a provider on each get().
 */
package com.dravilor.mobile.data.accounts.domain;

import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAccountInfoUseCaseImpl_Factory implements Factory<GetAccountInfoUseCaseImpl> {
  /**
   * Held unresolved so that the data source is requested only when a use case is built.
   */
  private final Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;

  public GetAccountInfoUseCaseImpl_Factory(Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    this.accountsRemoteDataSourceProvider = accountsRemoteDataSourceProvider;
  }

  @Override
  public GetAccountInfoUseCaseImpl get() {
    // Every call gives a new use case.
    return newInstance(accountsRemoteDataSourceProvider.get());
  }

  public static GetAccountInfoUseCaseImpl_Factory create(Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider) {
    return new GetAccountInfoUseCaseImpl_Factory(accountsRemoteDataSourceProvider);
  }

  /**
   * get() ends here, and this method can also be called without a provider.
   */
  public static GetAccountInfoUseCaseImpl newInstance(AccountsRemoteDataSource accountsRemoteDataSource) {
    return new GetAccountInfoUseCaseImpl(accountsRemoteDataSource);
  }
}
