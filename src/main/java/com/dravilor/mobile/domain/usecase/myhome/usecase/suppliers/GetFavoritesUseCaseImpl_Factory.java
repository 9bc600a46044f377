/*
 * Builds GetFavoritesUseCaseImpl objects for Dagger by drawing a FavoriteDataSource from the held
 * provider on each get() call and passing it to newInstance.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesUseCaseImpl_Factory implements Factory<GetFavoritesUseCaseImpl> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  /**
   * Stores the provider without calling it, so wiring up the factory does not touch the favorites
   * data source.
   */
  public GetFavoritesUseCaseImpl_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  @Override
  public GetFavoritesUseCaseImpl get() {
    return newInstance(favoriteDataSourceProvider.get());
  }

  public static GetFavoritesUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new GetFavoritesUseCaseImpl_Factory(favoriteDataSourceProvider);
  }

  /**
   * Takes the data source directly and skips the provider lookup.
   */
  public static GetFavoritesUseCaseImpl newInstance(FavoriteDataSource favoriteDataSource) {
    return new GetFavoritesUseCaseImpl(favoriteDataSource);
  }
}
