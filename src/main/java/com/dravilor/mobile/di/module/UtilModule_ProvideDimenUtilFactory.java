/*
 * Creates a DimenUtil by handing the module a Context taken from an injected provider. The factory
 * keeps no instance, so each get() goes back to UtilModule.provideDimenUtil.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.DimenUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideDimenUtilFactory implements Factory<DimenUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideDimenUtilFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DimenUtil get() {
    return provideDimenUtil(module, contextProvider.get());
  }

  public static UtilModule_ProvideDimenUtilFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideDimenUtilFactory(module, contextProvider);
  }

  // Usable without the factory: given a module and a Context, it makes the same call and performs
  // the same non-null check that get() relies on.
  public static DimenUtil provideDimenUtil(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDimenUtil(context));
  }
}
