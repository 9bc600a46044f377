/*
 * Builds DeleteFavoriteUseCaseImpl for Dagger from a Provider of FavoriteDataSource. get()
 * resolves the Provider and passes the data source to newInstance. Each call returns a new use
 * case.
 */
package com.dravilor.mobile.domain.usecase.favorite.usecase;

import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavoriteUseCaseImpl_Factory implements Factory<DeleteFavoriteUseCaseImpl> {
  /**
   * Despite its name, this supplies a FavoriteDataSource. It is resolved once per get().
   */
  private final Provider<FavoriteDataSource> apiProvider;

  public DeleteFavoriteUseCaseImpl_Factory(Provider<FavoriteDataSource> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteFavoriteUseCaseImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DeleteFavoriteUseCaseImpl_Factory create(Provider<FavoriteDataSource> apiProvider) {
    return new DeleteFavoriteUseCaseImpl_Factory(apiProvider);
  }

  /**
   * This calls the constructor directly with the given data source.
   */
  public static DeleteFavoriteUseCaseImpl newInstance(FavoriteDataSource api) {
    return new DeleteFavoriteUseCaseImpl(api);
  }
}
