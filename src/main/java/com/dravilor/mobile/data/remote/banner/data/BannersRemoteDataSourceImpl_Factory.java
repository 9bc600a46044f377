/*
 * Supplies BannersRemoteDataSourceImpl objects to Dagger by reading a BannerApi from the stored
 * Provider in get() and passing it to the constructor through newInstance.
 */
package com.dravilor.mobile.data.remote.banner.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRemoteDataSourceImpl_Factory implements Factory<BannersRemoteDataSourceImpl> {
  private final Provider<BannerApi> bannerApiProvider;

  public BannersRemoteDataSourceImpl_Factory(Provider<BannerApi> bannerApiProvider) {
    this.bannerApiProvider = bannerApiProvider;
  }

  @Override
  public BannersRemoteDataSourceImpl get() {
    return newInstance(bannerApiProvider.get());
  }

  /**
   * Static entry point that wraps a Provider; nothing is fetched from it until get() runs.
   */
  public static BannersRemoteDataSourceImpl_Factory create(
      Provider<BannerApi> bannerApiProvider) {
    return new BannersRemoteDataSourceImpl_Factory(bannerApiProvider);
  }

  public static BannersRemoteDataSourceImpl newInstance(BannerApi bannerApi) {
    return new BannersRemoteDataSourceImpl(bannerApi);
  }
}
