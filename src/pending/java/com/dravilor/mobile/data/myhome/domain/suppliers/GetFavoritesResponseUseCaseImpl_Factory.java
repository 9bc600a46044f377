/*
 * Creates GetFavoritesResponseUseCaseImpl for Dagger from a MyHomeRemoteDataSource. get() fetches
 * the source from its provider at call time, then newInstance runs the constructor, producing a
 * new use case on each call.
 */
package com.dravilor.mobile.data.myhome.domain.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesResponseUseCaseImpl_Factory implements Factory<GetFavoritesResponseUseCaseImpl> {
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetFavoritesResponseUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetFavoritesResponseUseCaseImpl get() {
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  /**
   * Has the same effect as the public constructor. Neither checks the provider, so a null provider
   * fails with NullPointerException only when get() is first called.
   */
  public static GetFavoritesResponseUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetFavoritesResponseUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetFavoritesResponseUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetFavoritesResponseUseCaseImpl(myHomeRemoteDataSource);
  }
}
