/*
 * Creates a new CardOptionsBottomDialogViewModel on every get() call, passing in its single
 * use-case dependency resolved from the stored provider. newInstance builds one directly for
 * callers that already hold the use case.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog;

import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOptionsBottomDialogViewModel_Factory implements Factory<CardOptionsBottomDialogViewModel> {
  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  public CardOptionsBottomDialogViewModel_Factory(
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider) {
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
  }

  @Override
  public CardOptionsBottomDialogViewModel get() {
    // The provider is resolved on each call, so the use case is shared between view models only if
    // the provider returns the same instance each time.
    return newInstance(findSourceFromDBUseCaseProvider.get());
  }

  public static CardOptionsBottomDialogViewModel_Factory create(
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider) {
    return new CardOptionsBottomDialogViewModel_Factory(findSourceFromDBUseCaseProvider);
  }

  /**
   * Calls the constructor directly and applies no null check.
   */
  public static CardOptionsBottomDialogViewModel newInstance(
      FindSourceFromDBUseCase findSourceFromDBUseCase) {
    return new CardOptionsBottomDialogViewModel(findSourceFromDBUseCase);
  }
}
