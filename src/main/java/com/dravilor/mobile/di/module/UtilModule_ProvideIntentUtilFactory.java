/*
 * Provides IntentUtil by passing a Context from an injected provider into
 * UtilModule.provideIntentUtil each time get() is called.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.IntentUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideIntentUtilFactory implements Factory<IntentUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideIntentUtilFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentUtil get() {
    // Reading the Context here instead of in the constructor means the factory holds only the
    // provider, never a Context instance itself.
    return provideIntentUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideIntentUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideIntentUtilFactory(module, contextProvider);
  }

  public static IntentUtil provideIntentUtil(UtilModule instance, Context context) {
    // A null result from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentUtil(context));
  }
}
