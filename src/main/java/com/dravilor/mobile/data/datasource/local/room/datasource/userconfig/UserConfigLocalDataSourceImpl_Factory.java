/*
 * Supplies UserConfigLocalDataSourceImpl objects to Dagger from a UserConfigDao provider,
 * resolving the DAO only when get() runs.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.userconfig;

import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserConfigLocalDataSourceImpl_Factory implements Factory<UserConfigLocalDataSourceImpl> {
  private final Provider<UserConfigDao> userConfigDaoProvider;

  public UserConfigLocalDataSourceImpl_Factory(Provider<UserConfigDao> userConfigDaoProvider) {
    this.userConfigDaoProvider = userConfigDaoProvider;
  }

  @Override
  public UserConfigLocalDataSourceImpl get() {
    return newInstance(userConfigDaoProvider.get());
  }

  /**
   * Static builder equal to the constructor; the provider is stored, not called, so nothing is
   * resolved yet.
   */
  public static UserConfigLocalDataSourceImpl_Factory create(Provider<UserConfigDao> userConfigDaoProvider) {
    return new UserConfigLocalDataSourceImpl_Factory(userConfigDaoProvider);
  }

  /**
   * Builds the data source from an already resolved DAO, bypassing the provider; get() ends here
   * too.
   */
  public static UserConfigLocalDataSourceImpl newInstance(UserConfigDao userConfigDao) {
    return new UserConfigLocalDataSourceImpl(userConfigDao);
  }
}
