/*
 * Fills the injectable fields of an already constructed NewHomeWidgetFragment from eleven
 * providers. injectMembers first hands eight values to static setters of
 * BaseFragment_MembersInjector, then sets the fragment's own viewModelFactory, historyStateUtil
 * and resUtil through the static methods at the end. Each injectMembers call resolves all eleven
 * providers again, so injecting the same fragment twice overwrites every field with newly
 * looked-up values.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a Dagger MembersInjector, it sets fields on an object created elsewhere instead of creating
 * one.
 */
public final class NewHomeWidgetFragment_MembersInjector implements MembersInjector<NewHomeWidgetFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HistoryStatementUtil> historyStateUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Only keeps the provider references. Nothing is resolved until injectMembers runs.
   */
  public NewHomeWidgetFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HistoryStatementUtil> historyStateUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.historyStateUtilProvider = historyStateUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<NewHomeWidgetFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HistoryStatementUtil> historyStateUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    return new NewHomeWidgetFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, historyStateUtilProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(NewHomeWidgetFragment instance) {
    // The eight base-level values are set first, each resolved at this moment rather than cached
    // in the injector.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The remaining three fields belong to the fragment itself and are set through the public
    // static methods below. Other code can call those methods to set a single field without
    // building an injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHistoryStateUtil(instance, historyStateUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectViewModelFactory(NewHomeWidgetFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment from this class means viewModelFactory in NewHomeWidgetFragment must be
    // reachable from this package. Making it private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHistoryStateUtil(NewHomeWidgetFragment instance,
      HistoryStatementUtil historyStateUtil) {
    // The field and parameter are named historyStateUtil, but the type is HistoryStatementUtil.
    // The same package-visibility requirement applies.
    instance.historyStateUtil = historyStateUtil;
  }

  public static void injectResUtil(NewHomeWidgetFragment instance, ResUtil resUtil) {
    // Like the other two setters, this overwrites any existing value and accepts whatever it is
    // given, including null.
    instance.resUtil = resUtil;
  }
}
