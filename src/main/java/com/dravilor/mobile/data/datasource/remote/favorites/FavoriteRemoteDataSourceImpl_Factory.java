/*
 * Supplies FavoriteRemoteDataSourceImpl objects to Dagger; get() resolves a FavoriteApi from the
 * stored provider and newInstance wraps it in a fresh data source.
 */
package com.dravilor.mobile.data.datasource.remote.favorites;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteRemoteDataSourceImpl_Factory implements Factory<FavoriteRemoteDataSourceImpl> {
  private final Provider<FavoriteApi> apiProvider;

  public FavoriteRemoteDataSourceImpl_Factory(Provider<FavoriteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Equivalent to the constructor; no API is requested until get() runs.
   */
  public static FavoriteRemoteDataSourceImpl_Factory create(Provider<FavoriteApi> apiProvider) {
    return new FavoriteRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static FavoriteRemoteDataSourceImpl newInstance(FavoriteApi api) {
    return new FavoriteRemoteDataSourceImpl(api);
  }
}
