/*
 * Supplies UserStorageImpl objects to Dagger from a Prefs provider and a LocalDataSource provider.
 * get() resolves both in that order and passes them to newInstance, which calls the constructor.
 * create() only keeps the providers, so neither dependency is obtained until an instance is
 * requested.
 */
package com.dravilor.mobile.storage;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorageImpl_Factory implements Factory<UserStorageImpl> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public UserStorageImpl_Factory(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserStorageImpl get() {
    // Both providers are asked on every call, so repeated get() calls give distinct
    // UserStorageImpl objects.
    return newInstance(prefsProvider.get(), localDataSourceProvider.get());
  }

  public static UserStorageImpl_Factory create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new UserStorageImpl_Factory(prefsProvider, localDataSourceProvider);
  }

  /**
   * Prefs comes first and the local source second, matching the constructor; the values are passed
   * on without checks.
   */
  public static UserStorageImpl newInstance(Prefs prefs, LocalDataSource localDataSource) {
    return new UserStorageImpl(prefs, localDataSource);
  }
}
