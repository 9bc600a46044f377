/*
 * Builds UserWalletsLocalDataSourceImpl objects for Dagger: get() pulls a UserWalletsDao from the
 * stored provider and passes it to newInstance.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.wallet;

import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserWalletsLocalDataSourceImpl_Factory implements Factory<UserWalletsLocalDataSourceImpl> {
  /**
   * Kept as a provider rather than a DAO, so the lookup is deferred until a data source is asked
   * for, once per get() call.
   */
  private final Provider<UserWalletsDao> walletsDaoProvider;

  public UserWalletsLocalDataSourceImpl_Factory(Provider<UserWalletsDao> walletsDaoProvider) {
    this.walletsDaoProvider = walletsDaoProvider;
  }

  @Override
  public UserWalletsLocalDataSourceImpl get() {
    return newInstance(walletsDaoProvider.get());
  }

  public static UserWalletsLocalDataSourceImpl_Factory create(Provider<UserWalletsDao> walletsDaoProvider) {
    return new UserWalletsLocalDataSourceImpl_Factory(walletsDaoProvider);
  }

  public static UserWalletsLocalDataSourceImpl newInstance(UserWalletsDao walletsDao) {
    return new UserWalletsLocalDataSourceImpl(walletsDao);
  }
}
