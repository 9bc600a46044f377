/*
 * Builds SetCardPinViewModel objects from three use cases: GetUserCardPinConfigUseCase,
 * SetNewPinUseCase and SetNewPinConfirmUseCase. The factory only passes them through. Every get()
 * call requests all three from their providers and constructs a fresh view model, so nothing is
 * cached between calls.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin;

import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCardPinViewModel_Factory implements Factory<SetCardPinViewModel> {
  private final Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider;

  private final Provider<SetNewPinUseCase> setNewPinUseCaseProvider;

  private final Provider<SetNewPinConfirmUseCase> setNewPinConfirmUseCaseProvider;

  /**
   * Keeps the three providers in the order newInstance takes its arguments. The types differ, so a
   * swapped argument fails to compile.
   */
  public SetCardPinViewModel_Factory(
      Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider,
      Provider<SetNewPinUseCase> setNewPinUseCaseProvider,
      Provider<SetNewPinConfirmUseCase> setNewPinConfirmUseCaseProvider) {
    this.getUserCardPinConfigUseCaseProvider = getUserCardPinConfigUseCaseProvider;
    this.setNewPinUseCaseProvider = setNewPinUseCaseProvider;
    this.setNewPinConfirmUseCaseProvider = setNewPinConfirmUseCaseProvider;
  }

  @Override
  public SetCardPinViewModel get() {
    // Fetches the three use cases left to right, configuration first, and constructs a new view
    // model on each call.
    return newInstance(getUserCardPinConfigUseCaseProvider.get(), setNewPinUseCaseProvider.get(), setNewPinConfirmUseCaseProvider.get());
  }

  public static SetCardPinViewModel_Factory create(
      Provider<GetUserCardPinConfigUseCase> getUserCardPinConfigUseCaseProvider,
      Provider<SetNewPinUseCase> setNewPinUseCaseProvider,
      Provider<SetNewPinConfirmUseCase> setNewPinConfirmUseCaseProvider) {
    return new SetCardPinViewModel_Factory(getUserCardPinConfigUseCaseProvider, setNewPinUseCaseProvider, setNewPinConfirmUseCaseProvider);
  }

  /**
   * Builds a view model directly from ready use cases, for callers that do not go through
   * providers.
   */
  public static SetCardPinViewModel newInstance(
      GetUserCardPinConfigUseCase getUserCardPinConfigUseCase, SetNewPinUseCase setNewPinUseCase,
      SetNewPinConfirmUseCase setNewPinConfirmUseCase) {
    return new SetCardPinViewModel(getUserCardPinConfigUseCase, setNewPinUseCase, setNewPinConfirmUseCase);
  }
}
