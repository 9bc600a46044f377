/*
 * Produces GlideImageUtil by calling UtilModule.provideGlideUtil with a Context, a ResUtil and
 * Prefs, each pulled from its own provider when get() runs. The factory holds only the module and
 * three providers, so constructing it is cheap and the image helper is built on demand.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideGlideUtilFactory implements Factory<GlideImageUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Prefs> prefsProvider;

  public UtilModule_ProvideGlideUtilFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resUtilProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resUtilProvider = resUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GlideImageUtil get() {
    // The three providers are queried left to right (Context, then ResUtil, then Prefs), and the
    // results go to the module in that same order, which must match provideGlideUtil's parameter
    // list.
    return provideGlideUtil(module, contextProvider.get(), resUtilProvider.get(), prefsProvider.get());
  }

  public static UtilModule_ProvideGlideUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resUtilProvider,
      Provider<Prefs> prefsProvider) {
    return new UtilModule_ProvideGlideUtilFactory(module, contextProvider, resUtilProvider, prefsProvider);
  }

  public static GlideImageUtil provideGlideUtil(UtilModule instance, Context context,
      ResUtil resUtil, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlideUtil(context, resUtil, prefs));
  }
}
