/*
 * Builds InfoRemoteDataSourceImpl objects for Dagger; get() asks the InfoApi provider for an API
 * and newInstance wraps it in a new data source.
 */
package com.dravilor.mobile.data.datasource.remote.info;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoRemoteDataSourceImpl_Factory implements Factory<InfoRemoteDataSourceImpl> {
  private final Provider<InfoApi> infoApiProvider;

  public InfoRemoteDataSourceImpl_Factory(Provider<InfoApi> infoApiProvider) {
    this.infoApiProvider = infoApiProvider;
  }

  @Override
  public InfoRemoteDataSourceImpl get() {
    return newInstance(infoApiProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static InfoRemoteDataSourceImpl_Factory create(Provider<InfoApi> infoApiProvider) {
    return new InfoRemoteDataSourceImpl_Factory(infoApiProvider);
  }

  public static InfoRemoteDataSourceImpl newInstance(InfoApi infoApi) {
    return new InfoRemoteDataSourceImpl(infoApi);
  }
}
