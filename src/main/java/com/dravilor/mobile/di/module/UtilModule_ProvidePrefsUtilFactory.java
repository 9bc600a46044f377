/*
 * Supplies a PrefsUtil by passing an Android Context to UtilModule.providePrefsUtil; the Context
 * provider is stored at construction and queried only inside get.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.aldavik.shared_pref.impl.PrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidePrefsUtilFactory implements Factory<PrefsUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidePrefsUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsUtil get() {
    // A Context is obtained per call, and the static method throws NullPointerException when the
    // module returns null instead of a PrefsUtil.
    return providePrefsUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvidePrefsUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidePrefsUtilFactory(module, contextProvider);
  }

  public static PrefsUtil providePrefsUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsUtil(context));
  }
}
