/*
 * Supplies SendAppsflyerIdUseCaseImpl by taking a Prefs and a SendAppsflyerIdDataSource from their
 * providers and passing them, in that order, to the use case constructor.
 */
package com.dravilor.mobile.domain.usecase.appsflyer;

import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAppsflyerIdUseCaseImpl_Factory implements Factory<SendAppsflyerIdUseCaseImpl> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<SendAppsflyerIdDataSource> dataSourceProvider;

  public SendAppsflyerIdUseCaseImpl_Factory(Provider<Prefs> prefsProvider,
      Provider<SendAppsflyerIdDataSource> dataSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SendAppsflyerIdUseCaseImpl get() {
    // Java evaluates the arguments left to right, so prefs is resolved before the data source, and
    // each call returns a fresh use case.
    return newInstance(prefsProvider.get(), dataSourceProvider.get());
  }

  public static SendAppsflyerIdUseCaseImpl_Factory create(Provider<Prefs> prefsProvider,
      Provider<SendAppsflyerIdDataSource> dataSourceProvider) {
    return new SendAppsflyerIdUseCaseImpl_Factory(prefsProvider, dataSourceProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already has, with no providers
   * involved.
   */
  public static SendAppsflyerIdUseCaseImpl newInstance(Prefs prefs,
      SendAppsflyerIdDataSource dataSource) {
    return new SendAppsflyerIdUseCaseImpl(prefs, dataSource);
  }
}
