/*
 * Creates a BalanceHiderSensor by passing four graph dependencies to
 * UtilModule.bindBalanceHiderSensor: a Context, a LocalDataSource, a ResUtil and an
 * AnalyticsManager. Despite the bind prefix, this works like the provide factories. The module
 * method receives concrete objects and is checked for a null return. Each get() resolves the four
 * providers in that order before the module runs. Whether the same sensor is reused depends on the
 * module and on any scoping applied outside this class.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.util.ResUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_BindBalanceHiderSensorFactory implements Factory<BalanceHiderSensor> {
  private final UtilModule module;

  /**
   * Context comes from the graph on each get(); this factory does not hold a Context itself, only
   * the provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the LocalDataSource handed to the sensor; it is resolved second, after the Context.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Resolved last. The AnalyticsManager may itself come from
   * UtilModule_ProvideAnalyticsManagerFactory, which needs a Context too.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UtilModule_BindBalanceHiderSensorFactory(UtilModule module,
      Provider<Context> contextProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BalanceHiderSensor get() {
    // Arguments are evaluated left to right, so a failure in the Context lookup stops the
    // remaining three from being requested.
    return bindBalanceHiderSensor(module, contextProvider.get(), localDataSourceProvider.get(), resUtilProvider.get(), analyticsManagerProvider.get());
  }

  public static UtilModule_BindBalanceHiderSensorFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UtilModule_BindBalanceHiderSensorFactory(module, contextProvider, localDataSourceProvider, resUtilProvider, analyticsManagerProvider);
  }

  public static BalanceHiderSensor bindBalanceHiderSensor(UtilModule instance, Context context,
      LocalDataSource localDataSource, ResUtil resUtil, AnalyticsManager analyticsManager) {
    // Rejects a null sensor by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindBalanceHiderSensor(context, localDataSource, resUtil, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
