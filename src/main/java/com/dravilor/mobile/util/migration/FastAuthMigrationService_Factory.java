/*
 * Supplies FastAuthMigrationService to Dagger. Each get pulls a PinStorage and a Prefs from their
 * providers and passes them to the constructor through newInstance. Nothing is cached between
 * calls.
 */
package com.dravilor.mobile.util.migration;

import com.dravilor.pinstorage.api.PinStorage;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FastAuthMigrationService_Factory implements Factory<FastAuthMigrationService> {
  private final Provider<PinStorage> pinStorageProvider;

  // The Prefs resolved here reaches the service as its second constructor argument, named
  // oldPrefs.
  private final Provider<Prefs> oldPrefsProvider;

  public FastAuthMigrationService_Factory(Provider<PinStorage> pinStorageProvider,
      Provider<Prefs> oldPrefsProvider) {
    this.pinStorageProvider = pinStorageProvider;
    this.oldPrefsProvider = oldPrefsProvider;
  }

  @Override
  public FastAuthMigrationService get() {
    return newInstance(pinStorageProvider.get(), oldPrefsProvider.get());
  }

  public static FastAuthMigrationService_Factory create(Provider<PinStorage> pinStorageProvider,
      Provider<Prefs> oldPrefsProvider) {
    return new FastAuthMigrationService_Factory(pinStorageProvider, oldPrefsProvider);
  }

  // Static route for building the service from values already resolved.
  public static FastAuthMigrationService newInstance(PinStorage pinStorage, Prefs oldPrefs) {
    return new FastAuthMigrationService(pinStorage, oldPrefs);
  }
}
