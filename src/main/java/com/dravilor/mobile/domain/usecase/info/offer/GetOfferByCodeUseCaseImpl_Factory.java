/*
 * Creates GetOfferByCodeUseCaseImpl objects for Dagger: an InfoRemoteDataSource provider is held
 * in a field and resolved on each get(), and newInstance wraps the result in a new use case.
 */
package com.dravilor.mobile.domain.usecase.info.offer;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferByCodeUseCaseImpl_Factory implements Factory<GetOfferByCodeUseCaseImpl> {
  /**
   * Held rather than resolved at construction, so the data source is requested only when an
   * instance is actually needed.
   */
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetOfferByCodeUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetOfferByCodeUseCaseImpl get() {
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  public static GetOfferByCodeUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetOfferByCodeUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetOfferByCodeUseCaseImpl newInstance(
      InfoRemoteDataSource infoRemoteDataSource) {
    return new GetOfferByCodeUseCaseImpl(infoRemoteDataSource);
  }
}
