/*
 * Creates GetRatesUseCaseImpl objects for Dagger by resolving a stored InfoRemoteDataSource
 * provider in get() and passing the result to newInstance.
 */
package com.dravilor.mobile.domain.usecase.info.common;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatesUseCaseImpl_Factory implements Factory<GetRatesUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetRatesUseCaseImpl_Factory(Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetRatesUseCaseImpl get() {
    // No instance is kept between calls: each get() yields a freshly constructed use case around
    // whatever the provider returns at that moment.
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetRatesUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetRatesUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetRatesUseCaseImpl newInstance(InfoRemoteDataSource infoRemoteDataSource) {
    return new GetRatesUseCaseImpl(infoRemoteDataSource);
  }
}
