/*
 * Creates GetCommonPushUseCaseImpl objects for Dagger; get() resolves the stored
 * InfoRemoteDataSource provider and hands the result to newInstance, which runs the constructor.
 */
package com.dravilor.mobile.domain.usecase.info.push;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommonPushUseCaseImpl_Factory implements Factory<GetCommonPushUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetCommonPushUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetCommonPushUseCaseImpl get() {
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetCommonPushUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetCommonPushUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  /**
   * Constructs the use case from a data source the caller already has, bypassing the provider;
   * get() routes through here, so both paths build it the same way.
   */
  public static GetCommonPushUseCaseImpl newInstance(
      InfoRemoteDataSource infoRemoteDataSource) {
    return new GetCommonPushUseCaseImpl(infoRemoteDataSource);
  }
}
