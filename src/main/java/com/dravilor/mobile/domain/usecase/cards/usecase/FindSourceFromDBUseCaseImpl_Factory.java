/*
 * Creates FindSourceFromDBUseCaseImpl from three local data sources for cards, wallets and
 * accounts, taken from separate domain packages. The factory holds one provider per source,
 * resolves all three in get() and forwards them to newInstance. The use case therefore receives
 * only local stores and no remote data source.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindSourceFromDBUseCaseImpl_Factory implements Factory<FindSourceFromDBUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  private final Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider;

  /**
   * The providers are stored without being called, so no data source is obtained until get().
   */
  public FindSourceFromDBUseCaseImpl_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
    this.accountsLocalDataSourceProvider = accountsLocalDataSourceProvider;
  }

  @Override
  public FindSourceFromDBUseCaseImpl get() {
    // Resolution runs cards, wallets, accounts, mirroring the constructor, and every call returns
    // a new use case.
    return newInstance(cardsLocalDataSourceProvider.get(), walletsLocalDataSourceProvider.get(), accountsLocalDataSourceProvider.get());
  }

  public static FindSourceFromDBUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<AccountsLocalDataSource> accountsLocalDataSourceProvider) {
    return new FindSourceFromDBUseCaseImpl_Factory(cardsLocalDataSourceProvider, walletsLocalDataSourceProvider, accountsLocalDataSourceProvider);
  }

  /**
   * The order cards, wallets, accounts must match the FindSourceFromDBUseCaseImpl constructor.
   * Reordering the arguments here alone would not compile, since the types differ.
   */
  public static FindSourceFromDBUseCaseImpl newInstance(UserCardsLocalDataSource cardsLocalDataSource,
      UserWalletsLocalDataSource walletsLocalDataSource,
      AccountsLocalDataSource accountsLocalDataSource) {
    return new FindSourceFromDBUseCaseImpl(cardsLocalDataSource, walletsLocalDataSource, accountsLocalDataSource);
  }
}
