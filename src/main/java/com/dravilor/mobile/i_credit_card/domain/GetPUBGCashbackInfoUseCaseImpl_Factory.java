/*
 * Produces GetPUBGCashbackInfoUseCaseImpl objects, wired to a PUBGCardRemoteDataSource rather than
 * the general credit card data source. get takes the data source from the stored provider on each
 * call and hands it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPUBGCashbackInfoUseCaseImpl_Factory implements Factory<GetPUBGCashbackInfoUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public GetPUBGCashbackInfoUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public GetPUBGCashbackInfoUseCaseImpl get() {
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  public static GetPUBGCashbackInfoUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    // Wraps the given provider in a new factory without calling it.
    return new GetPUBGCashbackInfoUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  public static GetPUBGCashbackInfoUseCaseImpl newInstance(
      PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new GetPUBGCashbackInfoUseCaseImpl(pubgCardRemoteDataSource);
  }
}
