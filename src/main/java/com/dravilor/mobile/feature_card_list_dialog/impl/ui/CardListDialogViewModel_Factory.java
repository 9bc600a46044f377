/*
 * Builds CardListDialogViewModel instances from a GetValidCardsUseCase supplied by a stored
 * provider. get asks the provider for a use case on each call and passes it to newInstance, which
 * calls the constructor. create and the constructor only store the provider.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui;

import com.dravilor.mobile.feature_card_list_dialog.impl.domain.GetValidCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListDialogViewModel_Factory implements Factory<CardListDialogViewModel> {
  private final Provider<GetValidCardsUseCase> getValidCardsUseCaseProvider;

  public CardListDialogViewModel_Factory(
      Provider<GetValidCardsUseCase> getValidCardsUseCaseProvider) {
    this.getValidCardsUseCaseProvider = getValidCardsUseCaseProvider;
  }

  @Override
  public CardListDialogViewModel get() {
    return newInstance(getValidCardsUseCaseProvider.get());
  }

  public static CardListDialogViewModel_Factory create(
      Provider<GetValidCardsUseCase> getValidCardsUseCaseProvider) {
    return new CardListDialogViewModel_Factory(getValidCardsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without going through a
   * provider.
   */
  public static CardListDialogViewModel newInstance(GetValidCardsUseCase getValidCardsUseCase) {
    return new CardListDialogViewModel(getValidCardsUseCase);
  }
}
