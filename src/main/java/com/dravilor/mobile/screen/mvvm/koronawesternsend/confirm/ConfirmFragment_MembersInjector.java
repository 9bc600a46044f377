/*
 * Fills the injectable fields of a ConfirmFragment that already exists, using eleven providers.
 * injectMembers reads each provider once and hands the value to a static setter. Eight values go
 * through BaseFragment_MembersInjector, the view model factory goes through
 * InternationalPaymentsBaseFragment_MembersInjector, and textUtil and resUtil go through this
 * class's own setters. The fragment's constructor is not involved, so fragment code that reads
 * these fields must run after injectMembers.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * The providers are stored as given, without null checks. A null provider fails with a
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public ConfirmFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider,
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
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as MembersInjector. A
   * new injector is made on every call.
   */
  public static MembersInjector<ConfirmFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    return new ConfirmFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, textUtilProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    // Fields are filled from the top of the class chain downward: first the base fragment's eight,
    // then the international-payments layer's view model factory, then this fragment's own two.
    // Each get() is a fresh lookup, so injecting the same fragment twice may replace earlier
    // objects with different ones, depending on provider scope. If a provider throws, injection
    // stops part way: fields set before it keep their new values and later fields stay untouched.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This field is set through the shared international-payments setter rather than a local one,
    // so ConfirmFragment and CountryFragment fill it through the same method.
    InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Assigns the field directly, so ConfirmFragment.textUtil must be visible from this package. The
   * method is public and static so another injector can call it, the same way this class calls the
   * base fragment setters.
   */
  public static void injectTextUtil(ConfirmFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * Works like injectTextUtil. The value is not checked, so a null passed here is stored as it is.
   */
  public static void injectResUtil(ConfirmFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
