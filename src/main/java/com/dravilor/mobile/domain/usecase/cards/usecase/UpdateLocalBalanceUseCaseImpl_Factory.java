/*
 * Supplies UpdateLocalBalanceUseCaseImpl objects that depend only on the local card data source,
 * not the remote one. The provider given to create or the constructor is kept as is and queried
 * once per get() call. Each query produces a fresh use case through newInstance.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocalBalanceUseCaseImpl_Factory implements Factory<UpdateLocalBalanceUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public UpdateLocalBalanceUseCaseImpl_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public UpdateLocalBalanceUseCaseImpl get() {
    return newInstance(cardsLocalDataSourceProvider.get());
  }

  public static UpdateLocalBalanceUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new UpdateLocalBalanceUseCaseImpl_Factory(cardsLocalDataSourceProvider);
  }

  /**
   * Takes an already resolved data source rather than a provider.
   */
  public static UpdateLocalBalanceUseCaseImpl newInstance(
      UserCardsLocalDataSource cardsLocalDataSource) {
    return new UpdateLocalBalanceUseCaseImpl(cardsLocalDataSource);
  }
}
