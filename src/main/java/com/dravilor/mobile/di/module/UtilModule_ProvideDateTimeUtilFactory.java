/*
 * Builds a DateTimeUtil from a Context and a ResUtil by calling UtilModule.provideDateTimeUtil,
 * resolving each input through its own provider. The static provideDateTimeUtil can also be called
 * with ready objects, which skips the providers entirely.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideDateTimeUtilFactory implements Factory<DateTimeUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  // Held as a Provider rather than a ResUtil, so the ResUtil binding is not resolved until get()
  // runs.
  private final Provider<ResUtil> resUtilProvider;

  public UtilModule_ProvideDateTimeUtilFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public DateTimeUtil get() {
    // Java evaluates arguments left to right, so on each call the Context provider is queried
    // before the ResUtil provider.
    return provideDateTimeUtil(module, contextProvider.get(), resUtilProvider.get());
  }

  public static UtilModule_ProvideDateTimeUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resUtilProvider) {
    return new UtilModule_ProvideDateTimeUtilFactory(module, contextProvider, resUtilProvider);
  }

  public static DateTimeUtil provideDateTimeUtil(UtilModule instance, Context context,
      ResUtil resUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtil(context, resUtil));
  }
}
