/*
 * Dagger factory that gets an AntifraudManager from
 * AntifraudModule.Companion.bindAntifraudManager, feeding it the Context and
 * AntifraudConfigProvider from its two providers on each get.
 */
package com.dravilor.antifraud.impl.di;

import android.content.Context;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.impl.AntifraudConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AntifraudModule_Companion_BindAntifraudManagerFactory implements Factory<AntifraudManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AntifraudConfigProvider> configProviderProvider;

  public AntifraudModule_Companion_BindAntifraudManagerFactory(Provider<Context> contextProvider, Provider<AntifraudConfigProvider> configProviderProvider) {
    this.contextProvider = contextProvider;
    this.configProviderProvider = configProviderProvider;
  }

  @Override
  public AntifraudManager get() {
    // Each call runs the module method again with freshly resolved dependencies.
    return bindAntifraudManager(contextProvider.get(), configProviderProvider.get());
  }

  public static AntifraudModule_Companion_BindAntifraudManagerFactory create(Provider<Context> contextProvider, Provider<AntifraudConfigProvider> configProviderProvider) {
    return new AntifraudModule_Companion_BindAntifraudManagerFactory(contextProvider, configProviderProvider);
  }

  public static AntifraudManager bindAntifraudManager(Context context, AntifraudConfigProvider configProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager fails here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(AntifraudModule.Companion.bindAntifraudManager(context, configProvider));
  }
}
