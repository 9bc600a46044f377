/*
 * Creates OtherViewModel objects from six providers covering locale, analytics, local data,
 * preferences, cache clearing and offer lookup. The constructor and create only store the
 * providers; get asks each for one value, in argument order, and passes them to newInstance, which
 * calls the view model's constructor. No instance is cached, so each get yields a new view model.
 * When wired by the component, the Prefs provider given here is the same one that feeds the
 * clear-cache use case.
 */
package com.dravilor.other.impl.ui;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.dravilor.other.impl.domain.usecase.ClearCacheUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherViewModel_Factory implements Factory<OtherViewModel> {
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Typed to ClearCacheUseCase rather than the Impl class; the component fills it with the
   * ClearCacheUseCaseImpl factory through a raw cast.
   */
  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;

  private final Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

  public OtherViewModel_Factory(Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.getOfferByCodeUseCaseProvider = getOfferByCodeUseCaseProvider;
  }

  @Override
  public OtherViewModel get() {
    // Under the component's wiring, each call also builds a new ClearCacheUseCaseImpl, because
    // that provider is not scoped, while the other five values come straight from the dependency
    // getters on every call.
    return newInstance(localeManagerProvider.get(), analyticsManagerProvider.get(), localDataSourceProvider.get(), prefsProvider.get(), clearCacheUseCaseProvider.get(), getOfferByCodeUseCaseProvider.get());
  }

  public static OtherViewModel_Factory create(Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<ClearCacheUseCase> clearCacheUseCaseProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider) {
    return new OtherViewModel_Factory(localeManagerProvider, analyticsManagerProvider, localDataSourceProvider, prefsProvider, clearCacheUseCaseProvider, getOfferByCodeUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand with no null checks, for callers that do not
   * go through providers.
   */
  public static OtherViewModel newInstance(IpakLocaleManager localeManager,
      AnalyticsManager analyticsManager, LocalDataSource localDataSource, Prefs prefs,
      ClearCacheUseCase clearCacheUseCase, GetOfferByCodeUseCase getOfferByCodeUseCase) {
    return new OtherViewModel(localeManager, analyticsManager, localDataSource, prefs, clearCacheUseCase, getOfferByCodeUseCase);
  }
}
