/*
 * Produces PUBGTopUpUseCaseImpl objects from a PUBGCardRemoteDataSource held behind a provider;
 * get resolves it on each call, and newInstance invokes the constructor with it.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PUBGTopUpUseCaseImpl_Factory implements Factory<PUBGTopUpUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public PUBGTopUpUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public PUBGTopUpUseCaseImpl get() {
    // The data source is requested here rather than when the factory is created, so any exception
    // thrown by the provider surfaces only when a use case is built.
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  public static PUBGTopUpUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    return new PUBGTopUpUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  public static PUBGTopUpUseCaseImpl newInstance(PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new PUBGTopUpUseCaseImpl(pubgCardRemoteDataSource);
  }
}
