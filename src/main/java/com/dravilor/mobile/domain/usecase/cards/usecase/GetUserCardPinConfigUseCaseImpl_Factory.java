/*
 * Builds GetUserCardPinConfigUseCaseImpl from one UserCardsRemoteDataSource provider. get()
 * resolves the provider per call and returns a new use case, while newInstance works from a
 * resolved data source.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCardPinConfigUseCaseImpl_Factory implements Factory<GetUserCardPinConfigUseCaseImpl> {
  /**
   * Despite the field's name, the declared type is a provider of UserCardsRemoteDataSource.
   */
  private final Provider<UserCardsRemoteDataSource> cardsRepositoryProvider;

  public GetUserCardPinConfigUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRepositoryProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetUserCardPinConfigUseCaseImpl get() {
    // A fresh use case is constructed on every call.
    return newInstance(cardsRepositoryProvider.get());
  }

  public static GetUserCardPinConfigUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRepositoryProvider) {
    return new GetUserCardPinConfigUseCaseImpl_Factory(cardsRepositoryProvider);
  }

  public static GetUserCardPinConfigUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource) {
    return new GetUserCardPinConfigUseCaseImpl(remoteDataSource);
  }
}
