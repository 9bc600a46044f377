/*
 * Supplies VisaCardsPinResetUseCaseImpl objects from a provider of the remote card data source. It
 * follows the same create, get and newInstance path as the other card factories here: the provider
 * is held, resolved in get(), and its value passed straight to the constructor.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaCardsPinResetUseCaseImpl_Factory implements Factory<VisaCardsPinResetUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public VisaCardsPinResetUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public VisaCardsPinResetUseCaseImpl get() {
    // The provider is queried on every call rather than once at construction.
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static VisaCardsPinResetUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new VisaCardsPinResetUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  public static VisaCardsPinResetUseCaseImpl newInstance(
      UserCardsRemoteDataSource cardsRemoteDataSource) {
    return new VisaCardsPinResetUseCaseImpl(cardsRemoteDataSource);
  }
}
