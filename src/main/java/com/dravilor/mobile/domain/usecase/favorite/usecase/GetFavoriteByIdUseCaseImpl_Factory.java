/*
 * Creates GetFavoriteByIdUseCaseImpl objects through Dagger's Factory interface. The factory
 * stores a Provider of FavoriteDataSource, resolves it in get(), and delegates construction to
 * newInstance. Each get() therefore yields a new use case.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteByIdUseCaseImpl_Factory implements Factory<GetFavoriteByIdUseCaseImpl> {
  /**
   * The field name stands as it is, but the Provider's type is FavoriteDataSource, and that type
   * is what the use case receives.
   */
  private final Provider<FavoriteDataSource> myHomeRemoteDataSourceProvider;

  public GetFavoriteByIdUseCaseImpl_Factory(
      Provider<FavoriteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetFavoriteByIdUseCaseImpl get() {
    // The Provider is resolved lazily here, not in the constructor.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetFavoriteByIdUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetFavoriteByIdUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  /**
   * This can be used without a Provider when a FavoriteDataSource is already at hand.
   */
  public static GetFavoriteByIdUseCaseImpl newInstance(FavoriteDataSource myHomeRemoteDataSource) {
    return new GetFavoriteByIdUseCaseImpl(myHomeRemoteDataSource);
  }
}
