/*
 * Builds SessionRemoteDataSourceImpl objects for Dagger; get() resolves a SessionApi from the
 * stored provider and newInstance wraps it in a fresh data source.
 */
package com.dravilor.mobile.data.datasource.remote.session;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRemoteDataSourceImpl_Factory implements Factory<SessionRemoteDataSourceImpl> {
  private final Provider<SessionApi> apiProvider;

  public SessionRemoteDataSourceImpl_Factory(Provider<SessionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SessionRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SessionRemoteDataSourceImpl_Factory create(Provider<SessionApi> apiProvider) {
    return new SessionRemoteDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Direct construction from an already resolved SessionApi, skipping the provider.
   */
  public static SessionRemoteDataSourceImpl newInstance(SessionApi api) {
    return new SessionRemoteDataSourceImpl(api);
  }
}
