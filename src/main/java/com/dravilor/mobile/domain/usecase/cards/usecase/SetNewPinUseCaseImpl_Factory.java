/*
 * Supplies SetNewPinUseCaseImpl objects to the injection framework: create stores a provider of
 * the remote card data source, and get() later resolves it and hands the result to newInstance.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewPinUseCaseImpl_Factory implements Factory<SetNewPinUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public SetNewPinUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public SetNewPinUseCaseImpl get() {
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static SetNewPinUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new SetNewPinUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  /**
   * Calls the constructor directly with a ready data source, so callers that already hold one can
   * skip the provider path.
   */
  public static SetNewPinUseCaseImpl newInstance(
      UserCardsRemoteDataSource cardsRemoteDataSource) {
    return new SetNewPinUseCaseImpl(cardsRemoteDataSource);
  }
}
