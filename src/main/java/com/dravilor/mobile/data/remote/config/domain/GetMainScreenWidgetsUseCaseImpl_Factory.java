/*
 * Supplies GetMainScreenWidgetsUseCaseImpl objects to Dagger from a
 * MainScreenWidgetSettingsDbDataSource and a Prefs instance; get() reads both stored Providers and
 * forwards them through newInstance to the constructor.
 */
package com.dravilor.mobile.data.remote.config.domain;

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainScreenWidgetsUseCaseImpl_Factory implements Factory<GetMainScreenWidgetsUseCaseImpl> {
  private final Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider;

  /**
   * Prefs is imported from the shared_pref api package, not from the impl package whose PrefsUtil
   * the HomeDefaultListGenerator injector uses.
   */
  private final Provider<Prefs> prefsProvider;

  public GetMainScreenWidgetsUseCaseImpl_Factory(
      Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    this.configDataSourceProvider = configDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetMainScreenWidgetsUseCaseImpl get() {
    // The data source provider is read before the prefs provider on each call, and a new use case
    // is built each time.
    return newInstance(configDataSourceProvider.get(), prefsProvider.get());
  }

  public static GetMainScreenWidgetsUseCaseImpl_Factory create(
      Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    return new GetMainScreenWidgetsUseCaseImpl_Factory(configDataSourceProvider, prefsProvider);
  }

  public static GetMainScreenWidgetsUseCaseImpl newInstance(
      MainScreenWidgetSettingsDbDataSource configDataSource, Prefs prefs) {
    return new GetMainScreenWidgetsUseCaseImpl(configDataSource, prefs);
  }
}
