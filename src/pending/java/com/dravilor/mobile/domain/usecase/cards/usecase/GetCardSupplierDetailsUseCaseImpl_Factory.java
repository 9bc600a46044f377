/*
 * Builds GetCardSupplierDetailsUseCaseImpl objects for Dagger. get asks the stored provider for a
 * UserCardsRemoteDataSource and passes it to newInstance, which calls the constructor.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardSupplierDetailsUseCaseImpl_Factory implements Factory<GetCardSupplierDetailsUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public GetCardSupplierDetailsUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  /**
   * No caching happens here: every call constructs a new use case object, and the data source it
   * receives is requested from the provider each time.
   */
  @Override
  public GetCardSupplierDetailsUseCaseImpl get() {
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static GetCardSupplierDetailsUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new GetCardSupplierDetailsUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a data source can build the use case
   * directly.
   */
  public static GetCardSupplierDetailsUseCaseImpl newInstance(
      UserCardsRemoteDataSource cardsRemoteDataSource) {
    return new GetCardSupplierDetailsUseCaseImpl(cardsRemoteDataSource);
  }
}
