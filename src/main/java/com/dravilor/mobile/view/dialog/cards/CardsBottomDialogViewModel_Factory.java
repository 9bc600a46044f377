/*
 * Builds CardsBottomDialogViewModel instances for Dagger from six providers that are held since
 * construction. Each get() call takes one value from every provider and passes them to the view
 * model constructor. create() wraps a set of providers in a factory, and newInstance() builds a
 * view model from values already at hand without any provider. The factory keeps no other state
 * between calls, so whether two view models share a use case depends only on how each provider is
 * scoped.
 */
package com.dravilor.mobile.view.dialog.cards;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsBottomDialogViewModel_Factory implements Factory<CardsBottomDialogViewModel> {
  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  public CardsBottomDialogViewModel_Factory(Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public CardsBottomDialogViewModel get() {
    // Providers are asked in constructor-parameter order, and each call yields a new view model.
    // An exception from any provider propagates before newInstance runs, so no view model is
    // built.
    return newInstance(getUserCardsUseCaseProvider.get(), getUserWalletsUseCaseProvider.get(), getUserAccountsUseCaseProvider.get(), cardsHelperProvider.get(), textUtilProvider.get(), resUtilProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It caches nothing, so each call
   * returns a separate factory.
   */
  public static CardsBottomDialogViewModel_Factory create(
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    return new CardsBottomDialogViewModel_Factory(getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, cardsHelperProvider, textUtilProvider, resUtilProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly. The argument
   * order must match the view model constructor.
   */
  public static CardsBottomDialogViewModel newInstance(GetUserCardsUseCase getUserCardsUseCase,
      GetUserWalletsUseCase getUserWalletsUseCase, GetUserAccountsUseCase getUserAccountsUseCase,
      CardsHelperApi cardsHelper, TextUtil textUtil, ResUtil resUtil) {
    return new CardsBottomDialogViewModel(getUserCardsUseCase, getUserWalletsUseCase, getUserAccountsUseCase, cardsHelper, textUtil, resUtil);
  }
}
