/*
 * Supplies ClearCacheUseCaseImpl objects: get() takes one Prefs from the stored provider and
 * passes it to newInstance, so every call builds a new object and nothing is cached.
 */
package com.dravilor.other.impl.data.usecase;

import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCacheUseCaseImpl_Factory implements Factory<ClearCacheUseCaseImpl> {
  private final Provider<Prefs> prefsProvider;

  public ClearCacheUseCaseImpl_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ClearCacheUseCaseImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static ClearCacheUseCaseImpl_Factory create(Provider<Prefs> prefsProvider) {
    return new ClearCacheUseCaseImpl_Factory(prefsProvider);
  }

  /**
   * Builds the use case from a Prefs already in hand and does no null check, so callers that hold
   * a Prefs can skip the provider.
   */
  public static ClearCacheUseCaseImpl newInstance(Prefs prefs) {
    return new ClearCacheUseCaseImpl(prefs);
  }
}
