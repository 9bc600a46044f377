/*
 * Creates a TransferToCardViewModel from a UserCardsLocalDataSource. get() asks the stored
 * provider for the data source and hands it to newInstance, which calls the constructor. Each
 * get() therefore returns a new view model.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferToCardViewModel_Factory implements Factory<TransferToCardViewModel> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public TransferToCardViewModel_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public TransferToCardViewModel get() {
    return newInstance(cardsLocalDataSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly. This is the static entry point that wires in
   * the single provider.
   */
  public static TransferToCardViewModel_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new TransferToCardViewModel_Factory(cardsLocalDataSourceProvider);
  }

  public static TransferToCardViewModel newInstance(UserCardsLocalDataSource cardsLocalDataSource) {
    return new TransferToCardViewModel(cardsLocalDataSource);
  }
}
