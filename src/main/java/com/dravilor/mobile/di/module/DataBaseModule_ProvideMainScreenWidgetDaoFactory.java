/*
 * Supplies MainScreenWidgetDao to Dagger: get() resolves a RoomDataBase from dbProvider and passes
 * it with the held DataBaseModule to the static provideMainScreenWidgetDao, which checks the
 * result for null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideMainScreenWidgetDaoFactory implements Factory<MainScreenWidgetDao> {
  private final DataBaseModule module;

  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideMainScreenWidgetDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MainScreenWidgetDao get() {
    return provideMainScreenWidgetDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideMainScreenWidgetDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideMainScreenWidgetDaoFactory(module, dbProvider);
  }

  /**
   * Static entry point that needs no factory instance, so callers that already have a module and a
   * database can call it directly.
   */
  public static MainScreenWidgetDao provideMainScreenWidgetDao(DataBaseModule instance,
      RoomDataBase db) {
    // Raises NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenWidgetDao(db));
  }
}
