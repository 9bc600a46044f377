/*
 * Supplies AppUpdatesRemoteDataSourceImpl objects to Dagger: the factory keeps a Provider of
 * AppUpdatesApi, and each get() pulls an API from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.dravilor.mobile.data.datasource.remote.versions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdatesRemoteDataSourceImpl_Factory implements Factory<AppUpdatesRemoteDataSourceImpl> {
  private final Provider<AppUpdatesApi> appUpdatesApiProvider;

  public AppUpdatesRemoteDataSourceImpl_Factory(Provider<AppUpdatesApi> appUpdatesApiProvider) {
    this.appUpdatesApiProvider = appUpdatesApiProvider;
  }

  @Override
  public AppUpdatesRemoteDataSourceImpl get() {
    // The provider is asked on every call, so each call yields a new data source object.
    return newInstance(appUpdatesApiProvider.get());
  }

  public static AppUpdatesRemoteDataSourceImpl_Factory create(
      Provider<AppUpdatesApi> appUpdatesApiProvider) {
    return new AppUpdatesRemoteDataSourceImpl_Factory(appUpdatesApiProvider);
  }

  public static AppUpdatesRemoteDataSourceImpl newInstance(AppUpdatesApi appUpdatesApi) {
    return new AppUpdatesRemoteDataSourceImpl(appUpdatesApi);
  }
}
