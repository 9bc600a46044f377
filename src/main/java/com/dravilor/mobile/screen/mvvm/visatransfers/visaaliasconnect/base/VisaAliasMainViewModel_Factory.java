/*
 * Supplies VisaAliasMainViewModel instances. Their only dependency, a UserCardsLocalDataSource, is
 * read from the stored provider on each get call, while newInstance builds one from a value the
 * caller already holds.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base;

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaAliasMainViewModel_Factory implements Factory<VisaAliasMainViewModel> {
  private final Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider;

  public VisaAliasMainViewModel_Factory(
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider) {
    this.userCardsLocalDataSourceProvider = userCardsLocalDataSourceProvider;
  }

  @Override
  public VisaAliasMainViewModel get() {
    // The data source is fetched again on every call. Two view models share one data source only
    // if the provider returns the same object.
    return newInstance(userCardsLocalDataSourceProvider.get());
  }

  public static VisaAliasMainViewModel_Factory create(
      Provider<UserCardsLocalDataSource> userCardsLocalDataSourceProvider) {
    return new VisaAliasMainViewModel_Factory(userCardsLocalDataSourceProvider);
  }

  public static VisaAliasMainViewModel newInstance(
      UserCardsLocalDataSource userCardsLocalDataSource) {
    return new VisaAliasMainViewModel(userCardsLocalDataSource);
  }
}
