/*
 * Fills the injectable fields of a VisaDirectTransferDetailsFragment from ten providers that are
 * held from construction onward. Each injectMembers call pulls one value from every provider and
 * hands it to a setter. Eight values go through BaseFragment_MembersInjector, the view model
 * factory goes through VisaDirectBaseFragment_MembersInjector, and the date-time helper is written
 * by this class itself. The injector keeps no state beyond the final provider fields, so one
 * instance can inject any number of fragments.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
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

public final class VisaDirectTransferDetailsFragment_MembersInjector implements MembersInjector<VisaDirectTransferDetailsFragment> {
  /**
   * Providers are only stored here and are not queried until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Holds the Provider of the SchedulerProvider dependency; its value is passed to
   * injectSchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * All ten provider types differ, so passing arguments out of order fails to compile. Null
   * providers are not checked here. A null provider only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public VisaDirectTransferDetailsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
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
   * Forwards straight to the constructor and returns the MembersInjector interface type, so
   * callers need not name this class.
   */
  public static MembersInjector<VisaDirectTransferDetailsFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new VisaDirectTransferDetailsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, dateTimeUtilProvider);
  }

  @Override
  public void injectMembers(VisaDirectTransferDetailsFragment instance) {
    // Each provider's get is called once per injection. Whether two fragments receive the same
    // object depends on the provider's own scoping, not on this class.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory is set through VisaDirectBaseFragment_MembersInjector, after the
    // eight BaseFragment_MembersInjector fields and before the fragment's own field.
    VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment's own field is set last, once every field reached through the other injectors
    // is already in place.
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  /**
   * Because it is public and static, this can set the field without an injector instance. It
   * writes the given value with no null check, and a null instance throws a NullPointerException.
   */
  public static void injectDateTimeUtil(VisaDirectTransferDetailsFragment instance,
      DateTimeUtil dateTimeUtil) {
    // Writing the field directly requires dateTimeUtil to be non-private and visible from this
    // package.
    instance.dateTimeUtil = dateTimeUtil;
  }
}
