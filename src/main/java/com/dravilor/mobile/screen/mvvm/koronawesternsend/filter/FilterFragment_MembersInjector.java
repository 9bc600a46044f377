/*
 * Fills the injectable fields of a FilterFragment from eleven providers held in final fields. The
 * constructor and the static create take the providers in the same fixed order and store them.
 * injectMembers then calls get on each provider once and writes each result into the fragment. The
 * first eight values go through BaseFragment_MembersInjector setters and the view model factory
 * goes through InternationalPaymentsBaseFragment_MembersInjector. The last two go through this
 * class's own static setters, which assign the fragment's dateTimeUtil and resUtil fields
 * directly.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.filter;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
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

  private final Provider<ResUtil> resUtilProvider;

  /**
   * The eleven providers all have distinct types, so passing them in the wrong order fails to
   * compile rather than silently swapping dependencies.
   */
  public FilterFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider) {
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
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider) {
    return new FilterFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, dateTimeUtilProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Fields declared higher in the fragment's class chain are set first, each through the
    // injector of the class that declares it.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory is set through the intermediate base fragment's injector, so it is
    // set before the two fields that FilterFragment declares itself.
    InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only these two fields are set through this class's own setters, shown below.
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * A plain field assignment, so the field must be visible from this package. A null argument is
   * stored unchanged.
   */
  public static void injectDateTimeUtil(FilterFragment instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  /**
   * Same as injectDateTimeUtil, but for the resUtil field.
   */
  public static void injectResUtil(FilterFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
