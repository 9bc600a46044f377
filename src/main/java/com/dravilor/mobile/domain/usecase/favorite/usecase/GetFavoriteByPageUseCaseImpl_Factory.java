/*
 * Supplies GetFavoriteByPageUseCaseImpl to Dagger. get() resolves the stored FavoriteDataSource
 * Provider and passes the result to newInstance, which constructs the use case. Each call produces
 * a new use case.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteByPageUseCaseImpl_Factory implements Factory<GetFavoriteByPageUseCaseImpl> {
  /**
   * This is read on each get(). Reuse of the data source depends only on the Provider.
   */
  private final Provider<FavoriteDataSource> apiProvider;

  public GetFavoriteByPageUseCaseImpl_Factory(Provider<FavoriteDataSource> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFavoriteByPageUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GetFavoriteByPageUseCaseImpl_Factory create(
      Provider<FavoriteDataSource> apiProvider) {
    return new GetFavoriteByPageUseCaseImpl_Factory(apiProvider);
  }

  /**
   * This is the single place the GetFavoriteByPageUseCaseImpl constructor is invoked; get() routes
   * through it.
   */
  public static GetFavoriteByPageUseCaseImpl newInstance(FavoriteDataSource api) {
    return new GetFavoriteByPageUseCaseImpl(api);
  }
}
