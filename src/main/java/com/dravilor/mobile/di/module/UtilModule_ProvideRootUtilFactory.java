/*
 * Supplies a RootUtil by passing an Android Context to UtilModule.provideRootUtil; the constructor
 * and create only keep the module and the Context provider.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.RootUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideRootUtilFactory implements Factory<RootUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideRootUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootUtil get() {
    // The Context is fetched on each call, and a null RootUtil from the module throws
    // NullPointerException.
    return provideRootUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideRootUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideRootUtilFactory(module, contextProvider);
  }

  /**
   * Lets code that already has a Context skip the provider and call the module directly.
   */
  public static RootUtil provideRootUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootUtil(context));
  }
}
