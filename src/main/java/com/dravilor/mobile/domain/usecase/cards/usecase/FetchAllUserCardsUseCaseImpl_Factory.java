/*
 * Builds FetchAllUserCardsUseCaseImpl from three dependencies, each pulled from its provider only
 * when get() runs: a remote and a local cards data source plus Prefs. newInstance is the single
 * place the use case constructor is called.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAllUserCardsUseCaseImpl_Factory implements Factory<FetchAllUserCardsUseCaseImpl> {
  private final Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  /**
   * Prefs comes from com.aldavik.shared_pref.api, a package outside this domain, unlike the two
   * cards data sources.
   */
  private final Provider<Prefs> prefsProvider;

  public FetchAllUserCardsUseCaseImpl_Factory(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    this.cardsRemoteDataSourceProvider = cardsRemoteDataSourceProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FetchAllUserCardsUseCaseImpl get() {
    // Providers are called remote, local, then prefs, matching the parameter order of newInstance
    // and of the constructor.
    return newInstance(cardsRemoteDataSourceProvider.get(), cardsLocalDataSourceProvider.get(), prefsProvider.get());
  }

  public static FetchAllUserCardsUseCaseImpl_Factory create(
      Provider<UserCardsRemoteDataSource> cardsRemoteDataSourceProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<Prefs> prefsProvider) {
    // Static factory creator taking the same three providers, in the same order, as the
    // constructor.
    return new FetchAllUserCardsUseCaseImpl_Factory(cardsRemoteDataSourceProvider, cardsLocalDataSourceProvider, prefsProvider);
  }

  public static FetchAllUserCardsUseCaseImpl newInstance(
      UserCardsRemoteDataSource remoteDataSource, UserCardsLocalDataSource localDataSource,
      Prefs prefs) {
    // Each call constructs a new use case from the three resolved dependencies.
    return new FetchAllUserCardsUseCaseImpl(remoteDataSource, localDataSource, prefs);
  }
}
