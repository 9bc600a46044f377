/*
 * Supplies a Toaster by handing an Android Context to UtilModule.provideToaster; the Context
 * provider is stored when the factory is made and read only when get runs.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideToasterFactory implements Factory<Toaster> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideToasterFactory(
      UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Toaster get() {
    // A fresh Context lookup happens per call, and the static method throws NullPointerException
    // if the module returns null.
    return provideToaster(module, contextProvider.get());
  }

  public static UtilModule_ProvideToasterFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideToasterFactory(module, contextProvider);
  }

  public static Toaster provideToaster(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideToaster(context));
  }
}
