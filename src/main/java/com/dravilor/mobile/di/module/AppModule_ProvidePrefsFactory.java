/*
 * Produces the app's Prefs from three inputs: a PrefsUtil, a Gson instance and a LocalePrefUtil.
 * These are combined by the stored AppModule instance. get() resolves the three Providers in the
 * order the module method expects and passes them, with the module, to the static providePrefs.
 * The factory caches nothing, so each get() runs the module method again with freshly resolved
 * dependencies.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.aldavik.app.LocalePrefUtil;
import com.aldavik.shared_pref.api.Prefs;
import com.aldavik.shared_pref.impl.PrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final AppModule module;

  /**
   * Like the other Provider fields, this is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<PrefsUtil> preferencesUtilProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalePrefUtil> localePrefUtilProvider;

  public AppModule_ProvidePrefsFactory(AppModule module,
      Provider<PrefsUtil> preferencesUtilProvider, Provider<Gson> gsonProvider,
      Provider<LocalePrefUtil> localePrefUtilProvider) {
    this.module = module;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.gsonProvider = gsonProvider;
    this.localePrefUtilProvider = localePrefUtilProvider;
  }

  @Override
  public Prefs get() {
    // Argument order must stay preferences util, Gson, then locale util to line up with
    // providePrefs and the module method.
    return providePrefs(module, preferencesUtilProvider.get(), gsonProvider.get(), localePrefUtilProvider.get());
  }

  public static AppModule_ProvidePrefsFactory create(AppModule module,
      Provider<PrefsUtil> preferencesUtilProvider, Provider<Gson> gsonProvider,
      Provider<LocalePrefUtil> localePrefUtilProvider) {
    return new AppModule_ProvidePrefsFactory(module, preferencesUtilProvider, gsonProvider, localePrefUtilProvider);
  }

  public static Prefs providePrefs(AppModule instance, PrefsUtil preferencesUtil, Gson gson,
      LocalePrefUtil localePrefUtil) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(preferencesUtil, gson, localePrefUtil));
  }
}
