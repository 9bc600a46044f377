/*
 * Creates an IdProvider by handing a Context, resolved from its provider on each request, to
 * UtilModule.provideIdProvider.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.IdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideIdProviderFactory implements Factory<IdProvider> {
  private final UtilModule module;

  // Kept as a provider so the Context binding is read when get() runs rather than fixed at
  // construction.
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideIdProviderFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdProvider get() {
    return provideIdProvider(module, contextProvider.get());
  }

  public static UtilModule_ProvideIdProviderFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideIdProviderFactory(module, contextProvider);
  }

  public static IdProvider provideIdProvider(UtilModule instance, Context context) {
    // Throws a NullPointerException if the module returns null; otherwise the value goes straight
    // back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIdProvider(context));
  }
}
