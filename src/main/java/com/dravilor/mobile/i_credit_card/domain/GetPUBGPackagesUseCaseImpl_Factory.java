/*
 * Supplies GetPUBGPackagesUseCaseImpl objects that depend on a PUBGCardRemoteDataSource. The
 * factory keeps a provider, asks it for the data source inside get, and routes the result through
 * newInstance to the constructor, so no data source is requested before the first get.
 */
package com.dravilor.mobile.i_credit_card.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPUBGPackagesUseCaseImpl_Factory implements Factory<GetPUBGPackagesUseCaseImpl> {
  private final Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider;

  public GetPUBGPackagesUseCaseImpl_Factory(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    this.pubgCardRemoteDataSourceProvider = pubgCardRemoteDataSourceProvider;
  }

  @Override
  public GetPUBGPackagesUseCaseImpl get() {
    // Makes one provider lookup and builds one new use case per call.
    return newInstance(pubgCardRemoteDataSourceProvider.get());
  }

  public static GetPUBGPackagesUseCaseImpl_Factory create(
      Provider<PUBGCardRemoteDataSource> pubgCardRemoteDataSourceProvider) {
    return new GetPUBGPackagesUseCaseImpl_Factory(pubgCardRemoteDataSourceProvider);
  }

  public static GetPUBGPackagesUseCaseImpl newInstance(
      PUBGCardRemoteDataSource pubgCardRemoteDataSource) {
    return new GetPUBGPackagesUseCaseImpl(pubgCardRemoteDataSource);
  }
}
