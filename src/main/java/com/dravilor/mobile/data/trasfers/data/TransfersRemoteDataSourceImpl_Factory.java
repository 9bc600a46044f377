/*
 * Assembles TransfersRemoteDataSourceImpl from four dependencies: a TransfersApi, local data
 * sources for user cards and user wallets, and a CardsHelperApi. The four providers are stored at
 * construction and resolved only inside get(), which passes the results to newInstance and its
 * constructor call. The constructor, create and newInstance all take the same api, cards, wallets,
 * helper order, which has to stay matched with the TransfersRemoteDataSourceImpl constructor.
 */
package com.dravilor.mobile.data.trasfers.data;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.wallets.UserWalletsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfersRemoteDataSourceImpl_Factory implements Factory<TransfersRemoteDataSourceImpl> {
  private final Provider<TransfersApi> apiProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public TransfersRemoteDataSourceImpl_Factory(Provider<TransfersApi> apiProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.apiProvider = apiProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.walletsLocalDataSourceProvider = walletsLocalDataSourceProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  @Override
  public TransfersRemoteDataSourceImpl get() {
    // Java evaluates these arguments left to right, so the api provider is queried first and the
    // helper provider last; if any of them throws, no instance is built.
    return newInstance(apiProvider.get(), cardsLocalDataSourceProvider.get(), walletsLocalDataSourceProvider.get(), cardsHelperProvider.get());
  }

  public static TransfersRemoteDataSourceImpl_Factory create(
      Provider<TransfersApi> apiProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<UserWalletsLocalDataSource> walletsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new TransfersRemoteDataSourceImpl_Factory(apiProvider, cardsLocalDataSourceProvider, walletsLocalDataSourceProvider, cardsHelperProvider);
  }

  /**
   * Lets a caller skip the providers and pass objects it already holds, in the same api, cards,
   * wallets, helper order.
   */
  public static TransfersRemoteDataSourceImpl newInstance(TransfersApi api,
      UserCardsLocalDataSource cardsLocalDataSource,
      UserWalletsLocalDataSource walletsLocalDataSource, CardsHelperApi cardsHelper) {
    return new TransfersRemoteDataSourceImpl(api, cardsLocalDataSource, walletsLocalDataSource, cardsHelper);
  }
}
