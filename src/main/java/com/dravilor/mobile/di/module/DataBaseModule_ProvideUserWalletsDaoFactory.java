/*
 * Supplies UserWalletsDao to Dagger by resolving a RoomDataBase from dbProvider and having the
 * held DataBaseModule build the DAO in the static provideUserWalletsDao.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideUserWalletsDaoFactory implements Factory<UserWalletsDao> {
  private final DataBaseModule module;

  /**
   * Kept as a provider, not a database, so the database is only obtained when get() runs.
   */
  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideUserWalletsDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserWalletsDao get() {
    return provideUserWalletsDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideUserWalletsDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideUserWalletsDaoFactory(module, dbProvider);
  }

  public static UserWalletsDao provideUserWalletsDao(DataBaseModule instance, RoomDataBase db) {
    // Rejects a null DAO from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserWalletsDao(db));
  }
}
