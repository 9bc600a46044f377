/*
 * Builds AddFavoritesUseCaseImpl objects from two dependencies: get() reads a FavoriteDataSource
 * and a LocalDataSource from their providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoritesUseCaseImpl_Factory implements Factory<AddFavoritesUseCaseImpl> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public AddFavoritesUseCaseImpl_Factory(Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AddFavoritesUseCaseImpl get() {
    // Both providers are asked on each call and their results go in constructor order, favorite
    // source first and local source second; swapping them would not compile because the types
    // differ.
    return newInstance(favoriteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AddFavoritesUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    // create stores both providers unresolved; nothing is fetched until get() runs.
    return new AddFavoritesUseCaseImpl_Factory(favoriteDataSourceProvider, localDataSourceProvider);
  }

  public static AddFavoritesUseCaseImpl newInstance(
      FavoriteDataSource favoriteDataSource, LocalDataSource localDataSource) {
    return new AddFavoritesUseCaseImpl(favoriteDataSource, localDataSource);
  }
}
