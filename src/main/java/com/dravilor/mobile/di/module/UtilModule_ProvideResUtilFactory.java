/*
 * Supplies a ResUtil built from an Android Context and an IpakLocaleManager by
 * UtilModule.provideResUtil. Both dependencies come from providers stored at construction and are
 * fetched only inside get, the Context before the locale manager as the argument list is evaluated
 * left to right. The NfcCardReader factory in this package takes a ResUtil through a Provider.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.ResUtil;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideResUtilFactory implements Factory<ResUtil> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  public UtilModule_ProvideResUtilFactory(
      UtilModule module,
      Provider<Context> contextProvider,
      Provider<IpakLocaleManager> localeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ResUtil get() {
    // Both providers are queried on each call; a null ResUtil from the module throws
    // NullPointerException in the static method.
    return provideResUtil(module, contextProvider.get(), localeManagerProvider.get());
  }

  public static UtilModule_ProvideResUtilFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<IpakLocaleManager> localeManagerProvider) {
    return new UtilModule_ProvideResUtilFactory(module, contextProvider, localeManagerProvider);
  }

  public static ResUtil provideResUtil(UtilModule instance, Context context,
      IpakLocaleManager localeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResUtil(context, localeManager));
  }
}
