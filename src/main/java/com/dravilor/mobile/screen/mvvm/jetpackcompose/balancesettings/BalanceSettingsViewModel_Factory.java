/*
 * Builds BalanceSettingsViewModel objects from nine dependencies. The constructor, or create, only
 * stores one Provider per dependency and asks none of them for a value. Each get() call then asks
 * every Provider once and passes the nine results to newInstance, which calls the view model
 * constructor. So every get() returns a new view model, while whether its dependencies are shared
 * between calls depends on how each Provider is bound.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceSettingsViewModel_Factory implements Factory<BalanceSettingsViewModel> {
  /**
   * The nine Provider fields are final and set once in the constructor. They hold suppliers rather
   * than the dependencies themselves, so creating the factory creates none of the dependencies.
   */
  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<UserConfigUseCase> userConfigUseCaseProvider;

  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Stores the Providers as given, with no null checks. A null Provider only fails later, with a
   * NullPointerException inside get().
   */
  public BalanceSettingsViewModel_Factory(
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.userConfigUseCaseProvider = userConfigUseCaseProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
    this.textUtilProvider = textUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.resUtilProvider = resUtilProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BalanceSettingsViewModel get() {
    // Asks the Providers left to right in argument order: cards, wallets, accounts, user config,
    // balance manager, text, cards helper, resources and local data. If one throws, the ones after
    // it are never asked and no view model is built.
    return newInstance(getUserCardsUseCaseProvider.get(), getUserWalletsUseCaseProvider.get(), getUserAccountsUseCaseProvider.get(), userConfigUseCaseProvider.get(), homeBalanceManagerProvider.get(), textUtilProvider.get(), cardsHelperProvider.get(), resUtilProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory and adds no checks or caching.
   */
  public static BalanceSettingsViewModel_Factory create(
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<UserConfigUseCase> userConfigUseCaseProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new BalanceSettingsViewModel_Factory(getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, userConfigUseCaseProvider, homeBalanceManagerProvider, textUtilProvider, cardsHelperProvider, resUtilProvider, localDataSourceProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, so code that
   * already holds the objects can skip the Providers. The parameter order mirrors the view model
   * constructor one to one, and each of the nine parameters has a distinct type.
   */
  public static BalanceSettingsViewModel newInstance(GetUserCardsUseCase getUserCardsUseCase,
      GetUserWalletsUseCase getUserWalletsUseCase, GetUserAccountsUseCase getUserAccountsUseCase,
      UserConfigUseCase userConfigUseCase, HomeBalanceManager homeBalanceManager,
      TextUtil textUtil, CardsHelperApi cardsHelper, ResUtil resUtil,
      LocalDataSource localDataSource) {
    return new BalanceSettingsViewModel(getUserCardsUseCase, getUserWalletsUseCase, getUserAccountsUseCase, userConfigUseCase, homeBalanceManager, textUtil, cardsHelper, resUtil, localDataSource);
  }
}
