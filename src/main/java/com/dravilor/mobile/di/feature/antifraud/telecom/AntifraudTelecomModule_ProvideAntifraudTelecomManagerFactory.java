/*
 * Assembles the AntifraudTelecomManager from the SDK wrapper and the analytics manager by calling
 * the stored AntifraudTelecomModule. It is the last step of the chain shown in this package: a
 * Context yields the AntiFraudLibrary, the library yields the AntifraudTelecomSdkWrapper, and the
 * wrapper plus AnalyticsManager yield this manager. Each get() resolves both providers again and
 * calls the module again.
 */
package com.dravilor.mobile.di.feature.antifraud.telecom;

import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.antifraud.impl.AntifraudTelecomSdkWrapper;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory implements Factory<AntifraudTelecomManager> {
  private final AntifraudTelecomModule module;

  private final Provider<AntifraudTelecomSdkWrapper> antifraudTelecomSdkWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory(
      AntifraudTelecomModule module,
      Provider<AntifraudTelecomSdkWrapper> antifraudTelecomSdkWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.antifraudTelecomSdkWrapperProvider = antifraudTelecomSdkWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AntifraudTelecomManager get() {
    // The wrapper provider is called before the analytics provider, so if building the wrapper
    // throws, analytics is never resolved.
    return provideAntifraudTelecomManager(module, antifraudTelecomSdkWrapperProvider.get(), analyticsManagerProvider.get());
  }

  public static AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory create(
      AntifraudTelecomModule module,
      Provider<AntifraudTelecomSdkWrapper> antifraudTelecomSdkWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory(module, antifraudTelecomSdkWrapperProvider, analyticsManagerProvider);
  }

  public static AntifraudTelecomManager provideAntifraudTelecomManager(
      AntifraudTelecomModule instance,
      AntifraudTelecomSdkWrapper antifraudTelecomSdkWrapper,
      AnalyticsManager analyticsManager) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAntifraudTelecomManager(antifraudTelecomSdkWrapper, analyticsManager));
  }
}
