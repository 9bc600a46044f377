/*
 * Yields GetReceiverUseCaseImpl objects for Dagger, each built by newInstance around the
 * TransfersRemoteDataSource that the stored provider returns during get(); create is a static
 * route to the same constructor.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase;

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReceiverUseCaseImpl_Factory implements Factory<GetReceiverUseCaseImpl> {
  /**
   * Left unresolved until get(), so the data source is obtained per call instead of once when the
   * factory is made.
   */
  private final Provider<TransfersRemoteDataSource> dataSourceProvider;

  public GetReceiverUseCaseImpl_Factory(Provider<TransfersRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetReceiverUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetReceiverUseCaseImpl_Factory create(
      Provider<TransfersRemoteDataSource> dataSourceProvider) {
    return new GetReceiverUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetReceiverUseCaseImpl newInstance(TransfersRemoteDataSource dataSource) {
    return new GetReceiverUseCaseImpl(dataSource);
  }
}
