/*
 * Builds UserConfigUseCaseImpl objects for Dagger from four providers: a remote UserConfigService,
 * a local user-config source, and two database sources for banking-service and main-screen widget
 * settings. get() resolves all four and passes them to newInstance, which forwards them to the
 * constructor in the same order. create() and the constructor only store providers, so no service
 * or database object is obtained until get() is called.
 */
package com.dravilor.mobile.usecase.userconfig;

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource;
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigUseCaseImpl_Factory implements Factory<UserConfigUseCaseImpl> {
  private final Provider<UserConfigService> apiProvider;

  /**
   * This source is requested as the concrete UserConfigLocalDataSourceImpl class rather than an
   * interface, so the graph must be able to supply that exact class.
   */
  private final Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider;

  private final Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider;

  private final Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider;

  public UserConfigUseCaseImpl_Factory(Provider<UserConfigService> apiProvider,
      Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
    this.bankingServiceSettingsDbDataSourceProvider = bankingServiceSettingsDbDataSourceProvider;
    this.mainScreenWidgetSettingsDbDataSourceProvider = mainScreenWidgetSettingsDbDataSourceProvider;
  }

  @Override
  public UserConfigUseCaseImpl get() {
    // Java resolves the four providers left to right, API first and widget settings last; if any
    // provider throws, the later ones are never asked and no use case is built.
    return newInstance(apiProvider.get(), userConfigLocalDataSourceProvider.get(), bankingServiceSettingsDbDataSourceProvider.get(), mainScreenWidgetSettingsDbDataSourceProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; each call returns a separate
   * factory object.
   */
  public static UserConfigUseCaseImpl_Factory create(Provider<UserConfigService> apiProvider,
      Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider,
      Provider<MainScreenWidgetSettingsDbDataSource> mainScreenWidgetSettingsDbDataSourceProvider) {
    return new UserConfigUseCaseImpl_Factory(apiProvider, userConfigLocalDataSourceProvider, bankingServiceSettingsDbDataSourceProvider, mainScreenWidgetSettingsDbDataSourceProvider);
  }

  /**
   * Builds a use case directly from ready values, bypassing providers; the argument order must
   * match the UserConfigUseCaseImpl constructor exactly.
   */
  public static UserConfigUseCaseImpl newInstance(UserConfigService api,
      UserConfigLocalDataSourceImpl userConfigLocalDataSource,
      BankingServiceSettingsDbDataSource bankingServiceSettingsDbDataSource,
      MainScreenWidgetSettingsDbDataSource mainScreenWidgetSettingsDbDataSource) {
    return new UserConfigUseCaseImpl(api, userConfigLocalDataSource, bankingServiceSettingsDbDataSource, mainScreenWidgetSettingsDbDataSource);
  }
}
