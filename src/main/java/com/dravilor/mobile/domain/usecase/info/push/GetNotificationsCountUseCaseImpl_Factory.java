/*
 * Creates GetNotificationsCountUseCaseImpl objects for Dagger by pairing a stored
 * InfoRemoteDataSource provider with the constructor call in newInstance.
 */
package com.dravilor.mobile.domain.usecase.info.push;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsCountUseCaseImpl_Factory implements Factory<GetNotificationsCountUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetNotificationsCountUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetNotificationsCountUseCaseImpl get() {
    // Each call asks the provider for a data source and returns a new use case, so repeated calls
    // never hand back the same object from this factory.
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetNotificationsCountUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetNotificationsCountUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetNotificationsCountUseCaseImpl newInstance(
      InfoRemoteDataSource infoRemoteDataSource) {
    return new GetNotificationsCountUseCaseImpl(infoRemoteDataSource);
  }
}
