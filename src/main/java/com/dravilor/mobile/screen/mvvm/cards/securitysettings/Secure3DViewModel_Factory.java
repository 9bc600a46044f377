/*
 * Builds a Secure3DViewModel from one CardUseCase. It asks the stored provider for that use case
 * again on each get() call, so each call yields a separate view model.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings;

import com.dravilor.mobile.usecase.card.CardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Secure3DViewModel_Factory implements Factory<Secure3DViewModel> {
  private final Provider<CardUseCase> cardUseCaseProvider;

  public Secure3DViewModel_Factory(Provider<CardUseCase> cardUseCaseProvider) {
    this.cardUseCaseProvider = cardUseCaseProvider;
  }

  @Override
  public Secure3DViewModel get() {
    return newInstance(cardUseCaseProvider.get());
  }

  public static Secure3DViewModel_Factory create(Provider<CardUseCase> cardUseCaseProvider) {
    return new Secure3DViewModel_Factory(cardUseCaseProvider);
  }

  /**
   * Lets callers that already hold a CardUseCase build the view model without a provider.
   */
  public static Secure3DViewModel newInstance(CardUseCase cardUseCase) {
    return new Secure3DViewModel(cardUseCase);
  }
}
