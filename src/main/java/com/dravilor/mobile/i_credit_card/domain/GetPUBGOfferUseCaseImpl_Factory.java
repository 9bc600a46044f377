/*
 * Creates GetPUBGOfferUseCaseImpl objects around a PUBGCardRemoteDataSource; get fetches that data
 * source from the provider each time, and newInstance passes it to the constructor.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPUBGOfferUseCaseImpl_Factory implements Factory<GetPUBGOfferUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public GetPUBGOfferUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public GetPUBGOfferUseCaseImpl get() {
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  public static GetPUBGOfferUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    return new GetPUBGOfferUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  /**
   * Bypasses the provider and takes a data source that has already been resolved.
   */
  public static GetPUBGOfferUseCaseImpl newInstance(
      PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new GetPUBGOfferUseCaseImpl(pubgCardRemoteDataSource);
  }
}
