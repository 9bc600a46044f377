/*
 * Supplies UserCardsRemoteDataSourceImpl objects to Dagger, each wrapping a CardsNewApi taken from
 * the stored provider at the moment get() runs.
 */
package com.dravilor.mobile.data.datasource.remote.cards;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCardsRemoteDataSourceImpl_Factory implements Factory<UserCardsRemoteDataSourceImpl> {
  private final Provider<CardsNewApi> apiProvider;

  public UserCardsRemoteDataSourceImpl_Factory(Provider<CardsNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserCardsRemoteDataSourceImpl get() {
    // A new data source per call; the API object it receives depends on the provider's scope.
    return newInstance(apiProvider.get());
  }

  public static UserCardsRemoteDataSourceImpl_Factory create(Provider<CardsNewApi> apiProvider) {
    return new UserCardsRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static UserCardsRemoteDataSourceImpl newInstance(CardsNewApi api) {
    return new UserCardsRemoteDataSourceImpl(api);
  }
}
