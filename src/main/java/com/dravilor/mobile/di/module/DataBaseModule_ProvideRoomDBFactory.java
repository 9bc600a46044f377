/*
 * Supplies the RoomDataBase, the type that the DAO factories in this package take through their
 * dbProvider; get() resolves a Context and delegates to DataBaseModule.provideRoomDB through the
 * static provideRoomDB.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideRoomDBFactory implements Factory<RoomDataBase> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideRoomDBFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDataBase get() {
    // Nothing here caches the result; each call resolves the Context and asks the module to
    // provide again.
    return provideRoomDB(module, contextProvider.get());
  }

  public static DataBaseModule_ProvideRoomDBFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideRoomDBFactory(module, contextProvider);
  }

  public static RoomDataBase provideRoomDB(DataBaseModule instance, Context context) {
    // A null database from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDB(context));
  }
}
