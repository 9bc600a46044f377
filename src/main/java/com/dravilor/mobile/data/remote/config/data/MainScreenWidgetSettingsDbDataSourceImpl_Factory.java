/*
 * Supplies MainScreenWidgetSettingsDbDataSourceImpl objects to Dagger from two dependencies, a
 * MainScreenWidgetDao and a HomeDefaultListGenerator. The constructor stores both Providers, and
 * get() reads them and passes the results to newInstance in constructor order.
 */
package com.dravilor.mobile.data.remote.config.data;

import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenWidgetSettingsDbDataSourceImpl_Factory implements Factory<MainScreenWidgetSettingsDbDataSourceImpl> {
  private final Provider<MainScreenWidgetDao> mainScreenWidgetSettingsDaoProvider;

  private final Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider;

  /**
   * Only stores the Providers; no dependency is created until get() runs.
   */
  public MainScreenWidgetSettingsDbDataSourceImpl_Factory(
      Provider<MainScreenWidgetDao> mainScreenWidgetSettingsDaoProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider) {
    this.mainScreenWidgetSettingsDaoProvider = mainScreenWidgetSettingsDaoProvider;
    this.homeDefaultListGeneratorProvider = homeDefaultListGeneratorProvider;
  }

  @Override
  public MainScreenWidgetSettingsDbDataSourceImpl get() {
    // Java evaluates arguments left to right, so the DAO provider is read before the generator
    // provider on each call.
    return newInstance(mainScreenWidgetSettingsDaoProvider.get(), homeDefaultListGeneratorProvider.get());
  }

  public static MainScreenWidgetSettingsDbDataSourceImpl_Factory create(
      Provider<MainScreenWidgetDao> mainScreenWidgetSettingsDaoProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider) {
    return new MainScreenWidgetSettingsDbDataSourceImpl_Factory(mainScreenWidgetSettingsDaoProvider, homeDefaultListGeneratorProvider);
  }

  /**
   * Static path for building the data source directly from already obtained objects, bypassing the
   * Providers.
   */
  public static MainScreenWidgetSettingsDbDataSourceImpl newInstance(
      MainScreenWidgetDao mainScreenWidgetSettingsDao,
      HomeDefaultListGenerator homeDefaultListGenerator) {
    return new MainScreenWidgetSettingsDbDataSourceImpl(mainScreenWidgetSettingsDao, homeDefaultListGenerator);
  }
}
