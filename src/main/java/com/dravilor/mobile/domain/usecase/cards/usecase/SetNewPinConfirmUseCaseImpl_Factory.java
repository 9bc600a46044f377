/*
 * Supplies SetNewPinConfirmUseCaseImpl objects to the injection framework from a provider of the
 * remote card data source. The provider is stored at construction and is not queried until get()
 * runs, so building the factory needs no data source yet.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewPinConfirmUseCaseImpl_Factory implements Factory<SetNewPinConfirmUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  public SetNewPinConfirmUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
  }

  @Override
  public SetNewPinConfirmUseCaseImpl get() {
    // Each call asks the provider again and builds a new use case around whatever it returns.
    return newInstance(cardsRemoteDataSourceProvider.get());
  }

  public static SetNewPinConfirmUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider) {
    return new SetNewPinConfirmUseCaseImpl_Factory(cardsRemoteDataSourceProvider);
  }

  public static SetNewPinConfirmUseCaseImpl newInstance(
      UserCardsRemoteDataSource cardsRemoteDataSource) {
    return new SetNewPinConfirmUseCaseImpl(cardsRemoteDataSource);
  }
}
