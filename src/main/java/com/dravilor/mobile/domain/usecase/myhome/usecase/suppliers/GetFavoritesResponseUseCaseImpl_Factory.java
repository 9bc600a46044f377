/*
 * Creates GetFavoritesResponseUseCaseImpl instances for Dagger. Each one is backed by a
 * FavoriteDataSource fetched from the stored provider at get() time.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesResponseUseCaseImpl_Factory implements Factory<GetFavoritesResponseUseCaseImpl> {
  /**
   * This is the only dependency source. If the use case's constructor gains a parameter, a
   * matching provider field has to be added here and threaded through the constructor, create and
   * get().
   */
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  public GetFavoritesResponseUseCaseImpl_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  @Override
  public GetFavoritesResponseUseCaseImpl get() {
    return newInstance(favoriteDataSourceProvider.get());
  }

  public static GetFavoritesResponseUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new GetFavoritesResponseUseCaseImpl_Factory(favoriteDataSourceProvider);
  }

  public static GetFavoritesResponseUseCaseImpl newInstance(
      FavoriteDataSource favoriteDataSource) {
    // Direct construction path, also used by get().
    return new GetFavoritesResponseUseCaseImpl(favoriteDataSource);
  }
}
