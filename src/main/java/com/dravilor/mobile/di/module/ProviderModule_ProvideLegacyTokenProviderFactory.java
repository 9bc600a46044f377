/*
 * Supplies a LegacyTokenProvider that ProviderModule builds from a Prefs instance, checking the
 * module's result for null before returning it.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvideLegacyTokenProviderFactory implements Factory<LegacyTokenProvider> {
  private final ProviderModule module;

  private final Provider<Prefs> prefsProvider;

  public ProviderModule_ProvideLegacyTokenProviderFactory(ProviderModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call pulls Prefs from prefsProvider and runs the module method again; any reuse of one
   * instance must come from the Provider or the caller.
   */
  @Override
  public LegacyTokenProvider get() {
    return provideLegacyTokenProvider(module, prefsProvider.get());
  }

  public static ProviderModule_ProvideLegacyTokenProviderFactory create(ProviderModule module,
      Provider<Prefs> prefsProvider) {
    return new ProviderModule_ProvideLegacyTokenProviderFactory(module, prefsProvider);
  }

  /**
   * Usable with a Prefs that is already resolved, without going through the Provider.
   */
  public static LegacyTokenProvider provideLegacyTokenProvider(ProviderModule instance, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyTokenProvider(prefs));
  }
}
