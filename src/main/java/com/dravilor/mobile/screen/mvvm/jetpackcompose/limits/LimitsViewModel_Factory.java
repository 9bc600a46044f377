/*
 * Supplies LimitsViewModel instances. get() asks the two stored Providers, the card use case first
 * and the cards local data source second, and passes both to newInstance, which calls the view
 * model constructor. Every get() builds a new view model, while create and the constructor only
 * store the Providers.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.usecase.card.CardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsViewModel_Factory implements Factory<LimitsViewModel> {
  private final Provider<CardUseCase> cardUseCaseProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  public LimitsViewModel_Factory(Provider<CardUseCase> cardUseCaseProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.cardUseCaseProvider = cardUseCaseProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  @Override
  public LimitsViewModel get() {
    return newInstance(cardUseCaseProvider.get(), cardsLocalDataSourceProvider.get());
  }

  public static LimitsViewModel_Factory create(Provider<CardUseCase> cardUseCaseProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new LimitsViewModel_Factory(cardUseCaseProvider, cardsLocalDataSourceProvider);
  }

  /**
   * Lets a caller that already holds both objects build the view model without going through
   * Providers.
   */
  public static LimitsViewModel newInstance(CardUseCase cardUseCase,
      UserCardsLocalDataSource cardsLocalDataSource) {
    return new LimitsViewModel(cardUseCase, cardsLocalDataSource);
  }
}
