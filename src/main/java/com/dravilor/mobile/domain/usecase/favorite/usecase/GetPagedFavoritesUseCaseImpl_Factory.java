/*
 * Produces GetPagedFavoritesUseCaseImpl for Dagger from a Provider of FavoriteDataSource. create()
 * wraps the Provider. get() resolves it and calls newInstance, so a new use case is built per
 * request.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPagedFavoritesUseCaseImpl_Factory implements Factory<GetPagedFavoritesUseCaseImpl> {
  private final Provider<FavoriteDataSource> apiProvider;

  public GetPagedFavoritesUseCaseImpl_Factory(Provider<FavoriteDataSource> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetPagedFavoritesUseCaseImpl get() {
    // Nothing is cached here, so two calls return two distinct use case objects.
    return newInstance(apiProvider.get());
  }

  public static GetPagedFavoritesUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> apiProvider) {
    return new GetPagedFavoritesUseCaseImpl_Factory(apiProvider);
  }

  /**
   * This takes an already-resolved FavoriteDataSource and calls the constructor with it unchanged.
   */
  public static GetPagedFavoritesUseCaseImpl newInstance(FavoriteDataSource api) {
    return new GetPagedFavoritesUseCaseImpl(api);
  }
}
