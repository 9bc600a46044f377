/*
 * Builds MainViewModel instances from seven Providers captured at construction, following Dagger's
 * Factory contract. Each call to get resolves all seven Providers and passes their values to
 * newInstance, which invokes the MainViewModel constructor, so every get yields a new view model.
 * create and the constructor only store the Providers. newInstance lets a caller that already
 * holds the seven dependencies build the view model without any Provider.
 */
package com.dravilor.mobile.screen.home;

import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCase;
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCase;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The Providers are kept unresolved, and none of the seven is asked for a value until get runs.
   */
  private final Provider<GetAppUpdatesUseCase> getAppUpdatesUseCaseProvider;

  private final Provider<SendAppsflyerIdUseCase> sendAppsflyerIdUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public MainViewModel_Factory(Provider<GetAppUpdatesUseCase> getAppUpdatesUseCaseProvider,
      Provider<SendAppsflyerIdUseCase> sendAppsflyerIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Prefs> prefsProvider) {
    this.getAppUpdatesUseCaseProvider = getAppUpdatesUseCaseProvider;
    this.sendAppsflyerIdUseCaseProvider = sendAppsflyerIdUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appsflyerLinkManagerProvider = appsflyerLinkManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Resolves the Providers left to right in constructor-parameter order. If one get throws, the
   * Providers after it are not called and no view model is created.
   */
  @Override
  public MainViewModel get() {
    return newInstance(getAppUpdatesUseCaseProvider.get(), sendAppsflyerIdUseCaseProvider.get(), analyticsManagerProvider.get(), localDataSourceProvider.get(), appsflyerLinkManagerProvider.get(), sessionManagerProvider.get(), prefsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the seven Providers as given, without null
   * checks.
   */
  public static MainViewModel_Factory create(
      Provider<GetAppUpdatesUseCase> getAppUpdatesUseCaseProvider,
      Provider<SendAppsflyerIdUseCase> sendAppsflyerIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AppsflyerLinkManager> appsflyerLinkManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Prefs> prefsProvider) {
    return new MainViewModel_Factory(getAppUpdatesUseCaseProvider, sendAppsflyerIdUseCaseProvider, analyticsManagerProvider, localDataSourceProvider, appsflyerLinkManagerProvider, sessionManagerProvider, prefsProvider);
  }

  /**
   * Passes the arguments through unchanged, in the order the MainViewModel constructor declares
   * them. This method adds no checks of its own, so any null goes straight to that constructor.
   */
  public static MainViewModel newInstance(GetAppUpdatesUseCase getAppUpdatesUseCase,
      SendAppsflyerIdUseCase sendAppsflyerIdUseCase, AnalyticsManager analyticsManager,
      LocalDataSource localDataSource, AppsflyerLinkManager appsflyerLinkManager,
      SessionManager sessionManager, Prefs prefs) {
    return new MainViewModel(getAppUpdatesUseCase, sendAppsflyerIdUseCase, analyticsManager, localDataSource, appsflyerLinkManager, sessionManager, prefs);
  }
}
