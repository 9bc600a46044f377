/*
 * Supplies a push-notifications fragment with its dependencies. Eleven providers are stored at
 * construction, and each is read once per injectMembers call. The first eight values go to fields
 * inherited from the base fragment, through that base's static injectors. The last three (intent
 * helper, history statement helper and date-time helper) are written directly into the fragment's
 * own fields by the three static methods here. Base fields are set before the fragment's own, and
 * the fragment is only written to, never read.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFragment_MembersInjector implements MembersInjector<PushFragment> {
  /**
   * Values are held as providers, so they are obtained at injection time; the fragment can exist
   * before any of them is requested.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<IntentUtil> mIntentUtilProvider;

  private final Provider<HistoryStatementUtil> historyStatementUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * The providers are stored unchecked, so a null one shows up only as a NullPointerException
   * inside injectMembers.
   */
  public PushFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IntentUtil> mIntentUtilProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mIntentUtilProvider = mIntentUtilProvider;
    this.historyStatementUtilProvider = historyStatementUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * This forwards to the constructor unchanged. Every parameter type is distinct, so the compiler
   * rejects arguments given in the wrong order.
   */
  public static MembersInjector<PushFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IntentUtil> mIntentUtilProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new PushFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, mIntentUtilProvider, historyStatementUtilProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(PushFragment instance) {
    // Inherited fields go first. A get that throws leaves everything after it unassigned,
    // including the three fragment-level fields, while earlier assignments remain.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on, values go into fields of the fragment itself, which the static helpers below
    // assign directly; those fields must therefore be reachable from this package.
    injectMIntentUtil(instance, mIntentUtilProvider.get());
    injectHistoryStatementUtil(instance, historyStatementUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  /**
   * Each of these three helpers does a single field write with no checks, so a null value is
   * stored as given and replaces whatever the field held.
   */
  public static void injectMIntentUtil(PushFragment instance, IntentUtil mIntentUtil) {
    instance.mIntentUtil = mIntentUtil;
  }

  public static void injectHistoryStatementUtil(PushFragment instance,
      HistoryStatementUtil historyStatementUtil) {
    instance.historyStatementUtil = historyStatementUtil;
  }

  public static void injectDateTimeUtil(PushFragment instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
