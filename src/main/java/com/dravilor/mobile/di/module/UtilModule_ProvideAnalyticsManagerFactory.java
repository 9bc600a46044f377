package com.dravilor.mobile.di.module;

import android.content.Context;

import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the AnalyticsManager by giving a Context to UtilModule.provideAnalyticsManager. Each
 * get() resolves the Context, calls the module and rejects null. The BalanceHiderSensor factory
 * takes an AnalyticsManager as one of its inputs.
 */
public final class UtilModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final UtilModule module;

  /**
   * The module's only input, queried every time get() runs.
   */
  private final Provider<Context> contextProvider;

  public UtilModule_ProvideAnalyticsManagerFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, contextProvider.get());
  }

  public static UtilModule_ProvideAnalyticsManagerFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideAnalyticsManagerFactory(module, contextProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(UtilModule instance, Context context) {
    // A null module result turns into a NullPointerException with this message, so injected
    // AnalyticsManager references are never null.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
