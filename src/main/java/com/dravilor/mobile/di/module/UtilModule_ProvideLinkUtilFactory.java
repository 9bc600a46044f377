/*
 * Builds a TermsUtil for injection by handing a Prefs to UtilModule.provideLinkUtil; create and
 * the constructor only store the module and the Prefs provider, so nothing is resolved until get
 * runs.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.TermsUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideLinkUtilFactory implements Factory<TermsUtil> {
  private final UtilModule module;

  private final Provider<Prefs> prefsProvider;

  public UtilModule_ProvideLinkUtilFactory(
      UtilModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TermsUtil get() {
    // Prefs is fetched anew on each call, and a null from the module throws NullPointerException
    // in checkNotNullFromProvides.
    return provideLinkUtil(module, prefsProvider.get());
  }

  public static UtilModule_ProvideLinkUtilFactory create(UtilModule module,
      Provider<Prefs> prefsProvider) {
    return new UtilModule_ProvideLinkUtilFactory(module, prefsProvider);
  }

  public static TermsUtil provideLinkUtil(UtilModule instance, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkUtil(prefs));
  }
}
