/*
 * Creates StorageCleaner objects for Dagger, giving each one a TokenStorage, a PinStorage and a
 * RoomDataBase. get() resolves the three providers and passes the results to newInstance, which
 * calls the constructor. Providers stored by create() are not called until get() runs, so building
 * the factory opens no storage or database.
 */
package com.dravilor.mobile.session.cleaner.impl;

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.tokenstorage.TokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCleaner_Factory implements Factory<StorageCleaner> {
  private final Provider<TokenStorage> tokenStorageProvider;

  private final Provider<PinStorage> pinStorageProvider;

  private final Provider<RoomDataBase> databaseProvider;

  public StorageCleaner_Factory(Provider<TokenStorage> tokenStorageProvider,
      Provider<PinStorage> pinStorageProvider, Provider<RoomDataBase> databaseProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.pinStorageProvider = pinStorageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorageCleaner get() {
    // Providers are asked left to right: token storage, then PIN storage, then the database; an
    // exception from any of them stops construction.
    return newInstance(tokenStorageProvider.get(), pinStorageProvider.get(), databaseProvider.get());
  }

  public static StorageCleaner_Factory create(Provider<TokenStorage> tokenStorageProvider,
      Provider<PinStorage> pinStorageProvider, Provider<RoomDataBase> databaseProvider) {
    return new StorageCleaner_Factory(tokenStorageProvider, pinStorageProvider, databaseProvider);
  }

  /**
   * Direct entry point for building a StorageCleaner without providers; values go to the
   * constructor unchanged and unchecked.
   */
  public static StorageCleaner newInstance(TokenStorage tokenStorage, PinStorage pinStorage,
      RoomDataBase database) {
    return new StorageCleaner(tokenStorage, pinStorage, database);
  }
}
