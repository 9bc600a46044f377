/*
 * Hands Dagger a BankingServiceSettingsDao by resolving a RoomDataBase from dbProvider and passing
 * it, with the held DataBaseModule, to the static provideBankingServiceSettingsDao.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideBankingServiceSettingsDaoFactory implements Factory<BankingServiceSettingsDao> {
  private final DataBaseModule module;

  private final Provider<RoomDataBase> dbProvider;

  public DataBaseModule_ProvideBankingServiceSettingsDaoFactory(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BankingServiceSettingsDao get() {
    // dbProvider is asked again on each call, so whether every DAO sees the same database depends
    // on how that provider is bound.
    return provideBankingServiceSettingsDao(module, dbProvider.get());
  }

  public static DataBaseModule_ProvideBankingServiceSettingsDaoFactory create(DataBaseModule module,
      Provider<RoomDataBase> dbProvider) {
    return new DataBaseModule_ProvideBankingServiceSettingsDaoFactory(module, dbProvider);
  }

  public static BankingServiceSettingsDao provideBankingServiceSettingsDao(DataBaseModule instance,
      RoomDataBase db) {
    // Throws NullPointerException if the module method returns null, so a null DAO never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBankingServiceSettingsDao(db));
  }
}
