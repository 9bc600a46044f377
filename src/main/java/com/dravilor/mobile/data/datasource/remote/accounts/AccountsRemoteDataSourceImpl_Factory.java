/*
 * Supplies AccountsRemoteDataSourceImpl objects to Dagger; each get() asks the AccountsApi
 * provider for an API and builds a new data source around it through newInstance.
 */
package com.dravilor.mobile.data.datasource.remote.accounts;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsRemoteDataSourceImpl_Factory implements Factory<AccountsRemoteDataSourceImpl> {
  private final Provider<AccountsApi> accountsApiProvider;

  public AccountsRemoteDataSourceImpl_Factory(Provider<AccountsApi> accountsApiProvider) {
    this.accountsApiProvider = accountsApiProvider;
  }

  @Override
  public AccountsRemoteDataSourceImpl get() {
    return newInstance(accountsApiProvider.get());
  }

  public static AccountsRemoteDataSourceImpl_Factory create(Provider<AccountsApi> accountsApiProvider) {
    return new AccountsRemoteDataSourceImpl_Factory(accountsApiProvider);
  }

  /**
   * Usable without the provider when an AccountsApi is already at hand.
   */
  public static AccountsRemoteDataSourceImpl newInstance(AccountsApi accountsApi) {
    return new AccountsRemoteDataSourceImpl(accountsApi);
  }
}
