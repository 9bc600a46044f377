/*
 * Builds PUBGSetUidUseCaseImpl objects, each given the PUBGCardRemoteDataSource that the stored
 * provider returns when get is called; newInstance performs the constructor call.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PUBGSetUidUseCaseImpl_Factory implements Factory<PUBGSetUidUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public PUBGSetUidUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public PUBGSetUidUseCaseImpl get() {
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  /**
   * Returns a separate factory on each call, each keeping the provider it was given.
   */
  public static PUBGSetUidUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    return new PUBGSetUidUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  public static PUBGSetUidUseCaseImpl newInstance(PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new PUBGSetUidUseCaseImpl(pubgCardRemoteDataSource);
  }
}
