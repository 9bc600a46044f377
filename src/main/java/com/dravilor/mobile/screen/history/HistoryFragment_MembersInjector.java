/*
 * Fills the dependency fields of an existing HistoryFragment. Ten providers are captured when the
 * injector is made, and injectMembers pulls one value from each. The first eight values go to
 * BaseFragment_MembersInjector, then this class writes viewModelFactory and historyStatementUtil
 * itself. The fragment is created elsewhere, so injectMembers has to run on it before those fields
 * are read.
 */
package com.dravilor.mobile.screen.history;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  /**
   * Field order mirrors the constructor and create parameters, and keeping the three lists in step
   * shows which provider feeds which field.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the value passed to BaseFragment_MembersInjector.injectLocaleManager.
   */
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<HistoryStatementUtil> historyStatementUtilProvider;

  /**
   * Arguments are stored unchecked; a null provider surfaces only as a NullPointerException during
   * injectMembers.
   */
  public HistoryFragment_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.historyStatementUtilProvider = historyStatementUtilProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector<HistoryFragment>.
   */
  public static MembersInjector<HistoryFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider) {
    return new HistoryFragment_MembersInjector(
        prefsProvider,
        localDataSourceProvider,
        authUseCaseProvider,
        schedulerProvider,
        analyticsManagerProvider,
        localeManagerProvider,
        errorHandlerManagerProvider,
        sessionManagerProvider,
        viewModelFactoryProvider,
        historyStatementUtilProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The eight base-class fields are set through the base injector, so the logic for
    // BaseFragment's fields stays in BaseFragment_MembersInjector instead of being repeated here.
    // Each get call happens at injection time, not when the injector was built.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Only these two are written through this class's own setters, after all base-class fields are
    // in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHistoryStatementUtil(instance, historyStatementUtilProvider.get());
  }

  /**
   * Direct assignment requires viewModelFactory and historyStatementUtil to be non-private fields
   * of HistoryFragment that are visible in this package.
   */
  public static void injectViewModelFactory(HistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * HistoryStatementUtil is also a constructor dependency of HistoryViewModel in this package.
   * Whether the fragment and the view model receive one shared object depends on how its provider
   * is bound.
   */
  public static void injectHistoryStatementUtil(HistoryFragment instance,
      HistoryStatementUtil historyStatementUtil) {
    instance.historyStatementUtil = historyStatementUtil;
  }
}
