/*
 * Fills the dependency fields of a PassportDataFragment from ten Dagger providers. The constructor
 * and create only store the providers, and nothing is requested from them until injectMembers
 * runs. injectMembers then takes one value from each provider and passes it to the static setter
 * for that field: first the eight base-fragment setters, then the MyId base setter for the view
 * model factory, and last this class's own injectDateTimeUtil.
 */
package com.dravilor.mobile.screen.mvvm.myid.passportdata;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassportDataFragment_MembersInjector implements MembersInjector<PassportDataFragment> {
  /**
   * Each provider field is set once in the constructor and read on every injectMembers call, so
   * whether a fragment gets a shared or a fresh object depends on how that provider is bound, not
   * on this class.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * Only stores the providers; calling get() here would create dependencies before any fragment is
   * injected.
   */
  public PassportDataFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; every parameter has a
   * distinct type, so passing them out of order fails to compile instead of silently swapping
   * dependencies.
   */
  public static MembersInjector<PassportDataFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new PassportDataFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, dateTimeUtilProvider);
  }

  /**
   * Calls get() on each of the ten providers exactly once per call, so injecting two fragments
   * asks every provider twice.
   */
  @Override
  public void injectMembers(PassportDataFragment instance) {
    // Inherited base-fragment fields are written first, through the setters that
    // BaseFragment_MembersInjector exposes.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory is set through the MyId base level's injector, after the
    // base-fragment fields.
    MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves dateTimeUtil null;
   * being public and static, it can be called with a ready value and no injector instance.
   */
  public static void injectDateTimeUtil(PassportDataFragment instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
