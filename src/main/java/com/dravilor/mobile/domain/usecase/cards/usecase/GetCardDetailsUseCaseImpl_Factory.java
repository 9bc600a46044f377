/*
 * Wires GetCardDetailsUseCaseImpl to a UserCardsRemoteDataSource from a provider. get() resolves
 * that provider on every call and returns a new use case, while newInstance builds one from a data
 * source the caller already holds.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardDetailsUseCaseImpl_Factory implements Factory<GetCardDetailsUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public GetCardDetailsUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public GetCardDetailsUseCaseImpl get() {
    // Nothing is cached, so repeated calls give distinct use case objects.
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static GetCardDetailsUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new GetCardDetailsUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  public static GetCardDetailsUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource) {
    return new GetCardDetailsUseCaseImpl(remoteDataSource);
  }
}
