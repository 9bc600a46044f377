/*
 * Supplies UserConfigDao to Dagger: get() takes a RoomDataBase from dbProvider and passes it, with
 * the held DataBaseModule, to the static provideUserConfigDao.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideUserConfigDaoFactory implements Factory<UserConfigDao> {
  private final DataBaseModule module;

  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideUserConfigDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserConfigDao get() {
    return provideUserConfigDao(module, dbProvider.get());
  }

  /**
   * Builds the factory from the same module and database provider the constructor takes; nothing
   * is resolved until get() runs.
   */
  public static DataBaseModule_ProvideUserConfigDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideUserConfigDaoFactory(module, dbProvider);
  }

  public static UserConfigDao provideUserConfigDao(DataBaseModule instance, RoomDataBase db) {
    // NullPointerException results if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserConfigDao(db));
  }
}
