/*
 * Supplies GetMainScreenConfigsUseCaseImpl objects to Dagger from a
 * MainScreenWidgetSettingsDbDataSource and a HomeDefaultListGenerator; get() reads both stored
 * Providers and passes the values through newInstance to the constructor.
 */
package com.dravilor.mobile.data.remote.config.domain;

import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMainScreenConfigsUseCaseImpl_Factory implements Factory<GetMainScreenConfigsUseCaseImpl> {
  /**
   * Typed by the MainScreenWidgetSettingsDbDataSource interface, so the use case receives the
   * widget-settings implementation bound in the graph.
   */
  private final Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider;

  private final Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider;

  public GetMainScreenConfigsUseCaseImpl_Factory(
      Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider) {
    this.configDataSourceProvider = configDataSourceProvider;
    this.homeDefaultListGeneratorProvider = homeDefaultListGeneratorProvider;
  }

  @Override
  public GetMainScreenConfigsUseCaseImpl get() {
    // The Providers are read in argument order, data source first, on every call, giving a new use
    // case each time.
    return newInstance(configDataSourceProvider.get(), homeDefaultListGeneratorProvider.get());
  }

  public static GetMainScreenConfigsUseCaseImpl_Factory create(
      Provider<MainScreenWidgetSettingsDbDataSource> configDataSourceProvider,
      Provider<HomeDefaultListGenerator> homeDefaultListGeneratorProvider) {
    return new GetMainScreenConfigsUseCaseImpl_Factory(configDataSourceProvider, homeDefaultListGeneratorProvider);
  }

  /**
   * Static path that takes already built dependencies in constructor order.
   */
  public static GetMainScreenConfigsUseCaseImpl newInstance(
      MainScreenWidgetSettingsDbDataSource configDataSource,
      HomeDefaultListGenerator homeDefaultListGenerator) {
    return new GetMainScreenConfigsUseCaseImpl(configDataSource, homeDefaultListGenerator);
  }
}
