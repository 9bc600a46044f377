/*
 * Supplies a BaseUrlProvider by handing a Prefs instance to
 * ProviderModule.provideBaseUrlApiProvider and rejecting a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.baseurlprovider.api.BaseUrlProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderModule_ProvideBaseUrlApiProviderFactory implements Factory<BaseUrlProvider> {
  private final ProviderModule module;

  private final Provider<Prefs> prefsProvider;

  public ProviderModule_ProvideBaseUrlApiProviderFactory(ProviderModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Resolves Prefs from its Provider on every call and caches nothing itself, so each call reaches
   * the module method again.
   */
  @Override
  public BaseUrlProvider get() {
    return provideBaseUrlApiProvider(module, prefsProvider.get());
  }

  public static ProviderModule_ProvideBaseUrlApiProviderFactory create(ProviderModule module,
      Provider<Prefs> prefsProvider) {
    return new ProviderModule_ProvideBaseUrlApiProviderFactory(module, prefsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BaseUrlProvider provideBaseUrlApiProvider(ProviderModule instance, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlApiProvider(prefs));
  }
}
