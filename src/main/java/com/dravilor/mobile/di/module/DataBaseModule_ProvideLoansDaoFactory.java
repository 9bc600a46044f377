/*
 * Hands Dagger a LoansDao built by DataBaseModule from the RoomDataBase that dbProvider yields;
 * get() resolves the database and delegates to the static provideLoansDao.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideLoansDaoFactory implements Factory<LoansDao> {
  private final DataBaseModule module;

  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideLoansDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoansDao get() {
    // Nothing is cached here: each get() calls both dbProvider and the module again.
    return provideLoansDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideLoansDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideLoansDaoFactory(module, dbProvider);
  }

  public static LoansDao provideLoansDao(DataBaseModule instance, RoomDataBase db) {
    // A null from the module ends in NullPointerException rather than a null LoansDao.
    return Preconditions.checkNotNullFromProvides(instance.provideLoansDao(db));
  }
}
