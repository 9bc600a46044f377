/*
 * Supplies UserCardsDao to Dagger by taking a RoomDataBase from dbProvider and letting the held
 * DataBaseModule build the DAO from it in the static provideUserCardsDao.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideUserCardsDaoFactory implements Factory<UserCardsDao> {
  private final DataBaseModule module;

  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideUserCardsDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserCardsDao get() {
    // Resolves the database on every call and delegates; no instance is kept between calls.
    return provideUserCardsDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideUserCardsDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideUserCardsDaoFactory(module, dbProvider);
  }

  public static UserCardsDao provideUserCardsDao(DataBaseModule instance, RoomDataBase db) {
    // Fails with NullPointerException instead of passing a null DAO on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCardsDao(db));
  }
}
