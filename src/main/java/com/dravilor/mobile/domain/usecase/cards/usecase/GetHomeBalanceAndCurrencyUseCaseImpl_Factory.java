/*
 * Builds GetHomeBalanceAndCurrencyUseCaseImpl, the use case with the most dependencies here: local
 * data sources for cards, accounts, wallets and user config, plus a HomeBalanceManager. Nothing is
 * resolved when the factory is constructed. get() asks all five providers in turn and passes the
 * results to newInstance. Only local data sources are injected, with no remote source among them.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeBalanceAndCurrencyUseCaseImpl_Factory implements Factory<GetHomeBalanceAndCurrencyUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  private final Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider;

  /**
   * HomeBalanceManager is declared in this same package, which is why it has no import.
   */
  private final Provider<HomeBalanceManager> homeBalanceManagerProvider;

  public GetHomeBalanceAndCurrencyUseCaseImpl_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.accountsLocalDataSourceProvider = accountsLocalDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
    this.homeBalanceManagerProvider = homeBalanceManagerProvider;
  }

  @Override
  public GetHomeBalanceAndCurrencyUseCaseImpl get() {
    // Providers are called in the order cards, accounts, wallets, config, manager. Accounts comes
    // before wallets here, while FindSourceFromDBUseCaseImpl_Factory puts wallets second, so check
    // the order when copying between them.
    return newInstance(cardsLocalDataSourceProvider.get(), accountsLocalDataSourceProvider.get(), walletsLocalDataSourceProvider.get(), userConfigLocalDataSourceProvider.get(), homeBalanceManagerProvider.get());
  }

  /**
   * Static creator whose five providers must be given in the same order as the constructor's.
   */
  public static GetHomeBalanceAndCurrencyUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<HomeBalanceManager> homeBalanceManagerProvider) {
    return new GetHomeBalanceAndCurrencyUseCaseImpl_Factory(cardsLocalDataSourceProvider, accountsLocalDataSourceProvider, walletsLocalDataSourceProvider, userConfigLocalDataSourceProvider, homeBalanceManagerProvider);
  }

  /**
   * Parameter order must follow the use case constructor. With five distinct types, a swapped
   * argument fails to compile rather than silently crossing dependencies.
   */
  public static GetHomeBalanceAndCurrencyUseCaseImpl newInstance(
      UserCardsLocalDataSource cardsLocalDataSource,
      AccountsLocalDataSource accountsLocalDataSource,
      UserWalletsLocalDataSource walletsLocalDataSource,
      UserConfigLocalDataSource userConfigLocalDataSource, HomeBalanceManager homeBalanceManager) {
    return new GetHomeBalanceAndCurrencyUseCaseImpl(cardsLocalDataSource, accountsLocalDataSource, walletsLocalDataSource, userConfigLocalDataSource, homeBalanceManager);
  }
}
