/*
 * Supplies UzCardsPinResetUseCaseImpl objects that depend on the remote card data source. The
 * stored provider is resolved only in get(), so the data source is obtained when a use case is
 * actually requested. newInstance then wraps it in a new use case.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UzCardsPinResetUseCaseImpl_Factory implements Factory<UzCardsPinResetUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public UzCardsPinResetUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public UzCardsPinResetUseCaseImpl get() {
    // Repeated calls return distinct objects, each built from the provider's current result.
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static UzCardsPinResetUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new UzCardsPinResetUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  public static UzCardsPinResetUseCaseImpl newInstance(
      UserCardsRemoteDataSource cardsRemoteDataSource) {
    return new UzCardsPinResetUseCaseImpl(cardsRemoteDataSource);
  }
}
