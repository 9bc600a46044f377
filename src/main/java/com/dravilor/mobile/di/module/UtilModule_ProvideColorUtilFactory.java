/*
 * Builds a ColorUtil by passing a Context from an injected provider into
 * UtilModule.provideColorUtil. The work sits in the static helper, so the provider path and direct
 * calls share the same null check.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.ColorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideColorUtilFactory implements Factory<ColorUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideColorUtilFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorUtil get() {
    // The Context is fetched from its provider on every get(), not once at construction, so each
    // call uses whatever that provider yields at that moment.
    return provideColorUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideColorUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideColorUtilFactory(module, contextProvider);
  }

  public static ColorUtil provideColorUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorUtil(context));
  }
}
