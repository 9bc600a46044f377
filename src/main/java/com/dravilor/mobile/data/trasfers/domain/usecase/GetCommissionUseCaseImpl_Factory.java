/*
 * Produces GetCommissionUseCaseImpl objects for Dagger, giving each one the
 * TransfersRemoteDataSource that the stored provider returns when get() runs; create mirrors the
 * constructor and newInstance performs the actual construction.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase;

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommissionUseCaseImpl_Factory implements Factory<GetCommissionUseCaseImpl> {
  private final Provider<TransfersRemoteDataSource> dataSourceProvider;

  public GetCommissionUseCaseImpl_Factory(Provider<TransfersRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetCommissionUseCaseImpl get() {
    // No caching here: every get() requests the data source again and returns a fresh use case.
    return newInstance(dataSourceProvider.get());
  }

  public static GetCommissionUseCaseImpl_Factory create(
      Provider<TransfersRemoteDataSource> dataSourceProvider) {
    return new GetCommissionUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetCommissionUseCaseImpl newInstance(TransfersRemoteDataSource dataSource) {
    return new GetCommissionUseCaseImpl(dataSource);
  }
}
