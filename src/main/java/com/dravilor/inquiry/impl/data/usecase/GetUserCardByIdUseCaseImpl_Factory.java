/*
 * Builds GetUserCardByIdUseCaseImpl objects from two providers, one for the local user cards data
 * source and one for the cards helper. create stores both providers, and get resolves them and
 * hands the results to newInstance, the single place the constructor is called.
 */
package com.dravilor.inquiry.impl.data.usecase;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserCardByIdUseCaseImpl_Factory implements Factory<GetUserCardByIdUseCaseImpl> {
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public GetUserCardByIdUseCaseImpl_Factory(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  @Override
  public GetUserCardByIdUseCaseImpl get() {
    // Both providers are resolved on each call, local data source first. Every get therefore
    // yields a separate use case holding whatever those providers return at that moment.
    return newInstance(cardsLocalDataSourceProvider.get(), cardsHelperProvider.get());
  }

  public static GetUserCardByIdUseCaseImpl_Factory create(
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new GetUserCardByIdUseCaseImpl_Factory(cardsLocalDataSourceProvider, cardsHelperProvider);
  }

  /**
   * Direct construction path usable without providers. The argument order matches the constructor:
   * data source, then helper.
   */
  public static GetUserCardByIdUseCaseImpl newInstance(
      UserCardsLocalDataSource cardsLocalDataSource, CardsHelperApi cardsHelper) {
    return new GetUserCardByIdUseCaseImpl(cardsLocalDataSource, cardsHelper);
  }
}
