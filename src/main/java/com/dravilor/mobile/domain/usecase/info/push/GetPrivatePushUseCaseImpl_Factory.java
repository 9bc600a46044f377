/*
 * Creates GetPrivatePushUseCaseImpl objects for Dagger from a stored InfoRemoteDataSource
 * provider, which is resolved in get() and passed to newInstance.
 */
package com.dravilor.mobile.domain.usecase.info.push;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivatePushUseCaseImpl_Factory implements Factory<GetPrivatePushUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetPrivatePushUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetPrivatePushUseCaseImpl get() {
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; the provider itself is not called until get(), so
   * creating the factory does not request a data source.
   */
  public static GetPrivatePushUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetPrivatePushUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetPrivatePushUseCaseImpl newInstance(InfoRemoteDataSource infoRemoteDataSource) {
    return new GetPrivatePushUseCaseImpl(infoRemoteDataSource);
  }
}
