/*
 * Creates GetTransferHistoryUseCaseImpl objects for Dagger: a stored InfoRemoteDataSource provider
 * is resolved in get(), and the result goes to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.info.push;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransferHistoryUseCaseImpl_Factory implements Factory<GetTransferHistoryUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetTransferHistoryUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetTransferHistoryUseCaseImpl get() {
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetTransferHistoryUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetTransferHistoryUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  /**
   * Builds the use case directly from a given data source with no provider involved, for callers
   * that already hold one; get() also ends here.
   */
  public static GetTransferHistoryUseCaseImpl newInstance(
      InfoRemoteDataSource infoRemoteDataSource) {
    return new GetTransferHistoryUseCaseImpl(infoRemoteDataSource);
  }
}
