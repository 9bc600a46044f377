/*
 * Supplies a CardListDialogFeatureDependencies object to Dagger by delegating to a
 * CardListDialogFeatureModule instance. The constructor or create keeps the module and six
 * providers. Each get() call resolves all six providers in a fixed order and hands the values to
 * the static provideCardListDialogFeatureDependencies, which calls the module method and rejects a
 * null result. The static method can also be called directly with ready values, skipping the
 * providers. Nothing is cached here, so every get() asks the module again and resolves every
 * provider again.
 */
package com.dravilor.mobile.di.feature;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory implements Factory<CardListDialogFeatureDependencies> {
  /**
   * Module whose provideCardListDialogFeatureDependencies method does the actual construction; it
   * is stored as given with no null check, so a null module fails only when get() runs.
   */
  private final CardListDialogFeatureModule module;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperApiProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<IpakLocaleManager> ipakLocaleManagerProvider;

  public CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory(
      CardListDialogFeatureModule module,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    this.module = module;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.cardsHelperApiProvider = cardsHelperApiProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.ipakLocaleManagerProvider = ipakLocaleManagerProvider;
  }

  @Override
  public CardListDialogFeatureDependencies get() {
    // Providers are called left to right: cards, wallets, accounts, cards helper, error handler,
    // then locale manager. An exception from any of them stops the call before the module is
    // reached, and the later providers are not asked.
    return provideCardListDialogFeatureDependencies(module, getUserCardsUseCaseProvider.get(), getUserWalletsUseCaseProvider.get(), getUserAccountsUseCaseProvider.get(), cardsHelperApiProvider.get(), errorHandlerManagerProvider.get(), ipakLocaleManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call makes a new factory and performs no checks on
   * the arguments.
   */
  public static CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory create(
      CardListDialogFeatureModule module,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperApiProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    return new CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory(module, getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, cardsHelperApiProvider, errorHandlerManagerProvider, ipakLocaleManagerProvider);
  }

  public static CardListDialogFeatureDependencies provideCardListDialogFeatureDependencies(
      CardListDialogFeatureModule instance, GetUserCardsUseCase getUserCardsUseCase,
      GetUserWalletsUseCase getUserWalletsUseCase,
      GetUserAccountsUseCase getUserAccountsUseCase, CardsHelperApi cardsHelperApi,
      ErrorHandlerManager errorHandlerManager, IpakLocaleManager ipakLocaleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null; null arguments are not checked here and are left to the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.provideCardListDialogFeatureDependencies(getUserCardsUseCase, getUserWalletsUseCase, getUserAccountsUseCase, cardsHelperApi, errorHandlerManager, ipakLocaleManager));
  }
}
