/*
 * Builds PrefsCleaner objects for Dagger from three providers: a LocalePrefUtil, a Prefs and a
 * LocalDataSource. get() resolves all three and passes them to newInstance, which calls the
 * constructor in that same order. create() stores the providers without resolving them, so nothing
 * is fetched until get() runs.
 */
package com.dravilor.mobile.session.cleaner.impl;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.aldavik.app.LocalePrefUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsCleaner_Factory implements Factory<PrefsCleaner> {
  private final Provider<LocalePrefUtil> localePrefUtilProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The field is named localDataStoreProvider, but it holds a provider of LocalDataSource, the
   * type the constructor expects.
   */
  private final Provider<LocalDataSource> localDataStoreProvider;

  public PrefsCleaner_Factory(Provider<LocalePrefUtil> localePrefUtilProvider,
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataStoreProvider) {
    this.localePrefUtilProvider = localePrefUtilProvider;
    this.prefsProvider = prefsProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public PrefsCleaner get() {
    // Each get() resolves all three providers afresh, in argument order, before the constructor
    // runs.
    return newInstance(localePrefUtilProvider.get(), prefsProvider.get(), localDataStoreProvider.get());
  }

  public static PrefsCleaner_Factory create(Provider<LocalePrefUtil> localePrefUtilProvider,
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataStoreProvider) {
    return new PrefsCleaner_Factory(localePrefUtilProvider, prefsProvider, localDataStoreProvider);
  }

  /**
   * Order matters: it must match the PrefsCleaner constructor, locale utility first, then prefs,
   * then the local source.
   */
  public static PrefsCleaner newInstance(LocalePrefUtil localePrefUtil, Prefs prefs,
      LocalDataSource localDataStore) {
    return new PrefsCleaner(localePrefUtil, prefs, localDataStore);
  }
}
