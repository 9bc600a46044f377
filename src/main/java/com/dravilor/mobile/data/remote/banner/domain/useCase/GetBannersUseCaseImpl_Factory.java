/*
 * Supplies GetBannersUseCaseImpl objects to Dagger: get() reads a BannersRemoteDataSource from the
 * stored Provider and passes it through newInstance to the constructor.
 */
package com.dravilor.mobile.data.remote.banner.domain.useCase;

import com.dravilor.mobile.data.remote.banner.domain.BannersRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBannersUseCaseImpl_Factory implements Factory<GetBannersUseCaseImpl> {
  /**
   * Typed by the BannersRemoteDataSource interface, so the use case receives whatever
   * implementation the graph binds to that type rather than a fixed class.
   */
  private final Provider<BannersRemoteDataSource> bannersRemoteDataSourceProvider;

  public GetBannersUseCaseImpl_Factory(
      Provider<BannersRemoteDataSource> bannersRemoteDataSourceProvider) {
    this.bannersRemoteDataSourceProvider = bannersRemoteDataSourceProvider;
  }

  @Override
  public GetBannersUseCaseImpl get() {
    return newInstance(bannersRemoteDataSourceProvider.get());
  }

  public static GetBannersUseCaseImpl_Factory create(
      Provider<BannersRemoteDataSource> bannersRemoteDataSourceProvider) {
    return new GetBannersUseCaseImpl_Factory(bannersRemoteDataSourceProvider);
  }

  public static GetBannersUseCaseImpl newInstance(
      BannersRemoteDataSource bannersRemoteDataSource) {
    return new GetBannersUseCaseImpl(bannersRemoteDataSource);
  }
}
