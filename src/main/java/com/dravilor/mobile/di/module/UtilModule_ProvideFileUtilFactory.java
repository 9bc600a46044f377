/*
 * Builds FileUtil from a Context and a GlideImageUtil by calling UtilModule.provideFileUtil, so
 * FileUtil takes the same image helper type that UtilModule_ProvideGlideUtilFactory produces. Both
 * providers are read inside get(), not at construction.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideFileUtilFactory implements Factory<FileUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  // Because the image helper is resolved lazily through this provider, building this factory does
  // not build a GlideImageUtil, even though provideGlideUtil needs a Context, a ResUtil and Prefs
  // to make one.
  private final Provider<GlideImageUtil> imageUtilProvider;

  public UtilModule_ProvideFileUtilFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  @Override
  public FileUtil get() {
    return provideFileUtil(module, contextProvider.get(), imageUtilProvider.get());
  }

  public static UtilModule_ProvideFileUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<GlideImageUtil> imageUtilProvider) {
    return new UtilModule_ProvideFileUtilFactory(module, contextProvider, imageUtilProvider);
  }

  public static FileUtil provideFileUtil(UtilModule instance, Context context,
      GlideImageUtil imageUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtil(context, imageUtil));
  }
}
