/*
 * Supplies ConfigsRemoteDataSourceImpl objects to Dagger: get() takes a UserConfigService from the
 * stored Provider and hands it through newInstance to the constructor.
 */
package com.dravilor.mobile.data.remote.config.data;

import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigsRemoteDataSourceImpl_Factory implements Factory<ConfigsRemoteDataSourceImpl> {
  private final Provider<UserConfigService> userConfigServiceProvider;

  public ConfigsRemoteDataSourceImpl_Factory(
      Provider<UserConfigService> userConfigServiceProvider) {
    this.userConfigServiceProvider = userConfigServiceProvider;
  }

  @Override
  public ConfigsRemoteDataSourceImpl get() {
    // The provider is queried here, not in the constructor, so the service is only obtained when a
    // data source is actually requested.
    return newInstance(userConfigServiceProvider.get());
  }

  public static ConfigsRemoteDataSourceImpl_Factory create(
      Provider<UserConfigService> userConfigServiceProvider) {
    return new ConfigsRemoteDataSourceImpl_Factory(userConfigServiceProvider);
  }

  public static ConfigsRemoteDataSourceImpl newInstance(
      UserConfigService userConfigService) {
    return new ConfigsRemoteDataSourceImpl(userConfigService);
  }
}
