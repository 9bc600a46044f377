/*
 * Builds an ImageUtil for the dependency graph. get() asks three providers for a Context, a
 * ResUtil and a Prefs, then routes them through the static providesImageUtil helper into
 * UtilModule. Nothing is cached here, so every get() repeats the lookups and the module call.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesImageUtilFactory implements Factory<ImageUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Prefs> prefsProvider;

  public UtilModule_ProvidesImageUtilFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resUtilProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resUtilProvider = resUtilProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ImageUtil get() {
    // Java evaluates these arguments left to right, so the Context provider is asked first and
    // Prefs last. If one provider throws, the later ones are never asked.
    return providesImageUtil(module, contextProvider.get(), resUtilProvider.get(), prefsProvider.get());
  }

  public static UtilModule_ProvidesImageUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resUtilProvider,
      Provider<Prefs> prefsProvider) {
    return new UtilModule_ProvidesImageUtilFactory(module, contextProvider, resUtilProvider, prefsProvider);
  }

  public static ImageUtil providesImageUtil(UtilModule instance, Context context, ResUtil resUtil,
      Prefs prefs) {
    // This throws if UtilModule returns null, so a caller of get() never receives a null
    // ImageUtil.
    return Preconditions.checkNotNullFromProvides(instance.providesImageUtil(context, resUtil, prefs));
  }
}
