/*
 * Creates GetNotificationsUseCaseImpl objects for Dagger: create or the constructor stores an
 * InfoRemoteDataSource provider, and get() resolves it and passes the data source to newInstance.
 */
package com.dravilor.mobile.domain.usecase.info.push;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCaseImpl_Factory implements Factory<GetNotificationsUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetNotificationsUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetNotificationsUseCaseImpl get() {
    // Resolution happens here on each call, not when the factory is made, so the provider is
    // consulted every time a use case is requested.
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetNotificationsUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetNotificationsUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetNotificationsUseCaseImpl newInstance(InfoRemoteDataSource infoRemoteDataSource) {
    return new GetNotificationsUseCaseImpl(infoRemoteDataSource);
  }
}
