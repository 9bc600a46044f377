/*
 * Supplies SetFinanceSettingsUseCaseImpl objects built from the local user config data source and
 * the remote configs data source. Both providers are stored at construction and resolved only
 * inside get(). There the local source is fetched before the remote one, because Java evaluates
 * arguments left to right. The result goes to newInstance, which calls the constructor in the same
 * local-then-remote order.
 */
package com.dravilor.mobile.domain.usecase.config.useCase;

import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource;
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFinanceSettingsUseCaseImpl_Factory implements Factory<SetFinanceSettingsUseCaseImpl> {
  private final Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider;

  private final Provider<ConfigsRemoteDataSource> configsRemoteDataSourceProvider;

  public SetFinanceSettingsUseCaseImpl_Factory(
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<ConfigsRemoteDataSource> configsRemoteDataSourceProvider) {
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
    this.configsRemoteDataSourceProvider = configsRemoteDataSourceProvider;
  }

  @Override
  public SetFinanceSettingsUseCaseImpl get() {
    return newInstance(userConfigLocalDataSourceProvider.get(), configsRemoteDataSourceProvider.get());
  }

  public static SetFinanceSettingsUseCaseImpl_Factory create(
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<ConfigsRemoteDataSource> configsRemoteDataSourceProvider) {
    return new SetFinanceSettingsUseCaseImpl_Factory(userConfigLocalDataSourceProvider, configsRemoteDataSourceProvider);
  }

  /**
   * Given ready objects, this builds the use case with no provider lookups, and its parameter
   * order must keep matching the constructor's.
   */
  public static SetFinanceSettingsUseCaseImpl newInstance(
      UserConfigLocalDataSource userConfigLocalDataSource,
      ConfigsRemoteDataSource configsRemoteDataSource) {
    return new SetFinanceSettingsUseCaseImpl(userConfigLocalDataSource, configsRemoteDataSource);
  }
}
