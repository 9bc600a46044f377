/*
 * Supplies the AccountDataDao by asking the stored DataBaseModule to extract it from a Room
 * database object. get() resolves the RoomDataBase Provider at call time and passes it, with the
 * module, to the static provideAccountDataDao. The DAO is thus tied to whichever database instance
 * that Provider returns. The module method runs on every get().
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideAccountDataDaoFactory implements Factory<AccountDataDao> {
  private final DataBaseModule module;

  /**
   * Resolved only inside get(), so the database is not opened or built when this factory is
   * constructed.
   */
  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideAccountDataDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDataDao get() {
    // If the database Provider returns a shared instance, every DAO obtained here reads and writes
    // that same database.
    return provideAccountDataDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideAccountDataDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideAccountDataDaoFactory(module, dbProvider);
  }

  public static AccountDataDao provideAccountDataDao(DataBaseModule instance, RoomDataBase db) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDataDao(db));
  }
}
