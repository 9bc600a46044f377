/*
 * Supplies a TypefaceUtil by passing an Android Context to UtilModule.provideTypefaceUtil;
 * creating the factory only stores the module and the Context provider, so no Context is requested
 * until get.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.TypefaceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideTypefaceUtilFactory implements Factory<TypefaceUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideTypefaceUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypefaceUtil get() {
    // Each call fetches the Context and runs the static method, whose null check throws
    // NullPointerException on a null module result.
    return provideTypefaceUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideTypefaceUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideTypefaceUtilFactory(module, contextProvider);
  }

  public static TypefaceUtil provideTypefaceUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypefaceUtil(context));
  }
}
