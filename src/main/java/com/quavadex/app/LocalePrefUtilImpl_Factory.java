/*
 * Dagger Factory for LocalePrefUtilImpl that holds the SharedPreferences provider and does not
 * call it until get() runs.
 */
package com.quavadex.app;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalePrefUtilImpl_Factory implements Factory<LocalePrefUtilImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalePrefUtilImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalePrefUtilImpl get() {
    // Each call asks the provider afresh and wraps whatever SharedPreferences it returns in a new
    // LocalePrefUtilImpl; nothing is cached.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LocalePrefUtilImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalePrefUtilImpl_Factory(sharedPreferencesProvider);
  }

  public static LocalePrefUtilImpl newInstance(SharedPreferences sharedPreferences) {
    return new LocalePrefUtilImpl(sharedPreferences);
  }
}
