/*
 * Dagger factory that builds AccountsLocalDataSourceImpl from an AccountDataDao supplied by a
 * Provider.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.account;

import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsLocalDataSourceImpl_Factory implements Factory<AccountsLocalDataSourceImpl> {
  private final Provider<AccountDataDao> accountDataDaoProvider;

  public AccountsLocalDataSourceImpl_Factory(Provider<AccountDataDao> accountDataDaoProvider) {
    this.accountDataDaoProvider = accountDataDaoProvider;
  }

  @Override
  public AccountsLocalDataSourceImpl get() {
    // Asks the provider for a DAO on every call and wraps it in a new data source, so each get()
    // returns a separate instance.
    return newInstance(accountDataDaoProvider.get());
  }

  public static AccountsLocalDataSourceImpl_Factory create(Provider<AccountDataDao> accountDataDaoProvider) {
    return new AccountsLocalDataSourceImpl_Factory(accountDataDaoProvider);
  }

  public static AccountsLocalDataSourceImpl newInstance(AccountDataDao accountDataDao) {
    return new AccountsLocalDataSourceImpl(accountDataDao);
  }
}
