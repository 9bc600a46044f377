/*
 * Creates GetPaymentsUseCaseImpl for Dagger by resolving a TransfersRemoteDataSource from the
 * stored provider inside get() and passing it to newInstance; create and the constructor only keep
 * the provider for later.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase;

import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentsUseCaseImpl_Factory implements Factory<GetPaymentsUseCaseImpl> {
  private final Provider<TransfersRemoteDataSource> dataSourceProvider;

  public GetPaymentsUseCaseImpl_Factory(Provider<TransfersRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetPaymentsUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetPaymentsUseCaseImpl_Factory create(
      Provider<TransfersRemoteDataSource> dataSourceProvider) {
    return new GetPaymentsUseCaseImpl_Factory(dataSourceProvider);
  }

  /**
   * Usable directly with a data source already in hand, bypassing the provider entirely.
   */
  public static GetPaymentsUseCaseImpl newInstance(TransfersRemoteDataSource dataSource) {
    return new GetPaymentsUseCaseImpl(dataSource);
  }
}
