/*
 * Supplies DateUtil by passing a Context and a ResUtil into UtilModule.provideDateUtil. Both
 * values come from providers that are read at request time, not when the factory is built.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.i_card_operations_history.util.DateUtil;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  // Carries the ResUtil dependency; here it is named resProvider, but it plays the same role as
  // resUtilProvider in UtilModule_ProvideDateTimeUtilFactory.
  private final Provider<ResUtil> resProvider;

  public UtilModule_ProvideDateUtilFactory(UtilModule module, Provider<Context> contextProvider,
      Provider<ResUtil> resProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resProvider = resProvider;
  }

  @Override
  public DateUtil get() {
    return provideDateUtil(module, contextProvider.get(), resProvider.get());
  }

  public static UtilModule_ProvideDateUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<ResUtil> resProvider) {
    return new UtilModule_ProvideDateUtilFactory(module, contextProvider, resProvider);
  }

  public static DateUtil provideDateUtil(UtilModule instance, Context context, ResUtil res) {
    // A null from the module method becomes a NullPointerException at this point, so a module
    // change that returns null fails on the first injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtil(context, res));
  }
}
