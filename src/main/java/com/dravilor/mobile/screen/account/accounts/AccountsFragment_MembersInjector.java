/*
 * Fills the dependency fields of an AccountsFragment using Dagger's MembersInjector contract.
 * Twelve providers are stored at construction, and each is resolved only when injectMembers runs.
 * The first eight values go to the static methods of BaseFragment_MembersInjector. The last four,
 * text, resource and date-time helpers and a ViewModelFactory, are written into the fragment's own
 * fields through the static setters at the end of the class.
 */
package com.dravilor.mobile.screen.account.accounts;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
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

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  /**
   * Of these twelve providers, the first eight feed the base fragment's injector and the last four
   * feed fields declared on AccountsFragment. No get call happens before injectMembers.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers, so constructing the injector has no side effects. The same injector
   * can serve many fragment instances, and each one receives freshly fetched values.
   */
  public AccountsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Passes the twelve providers to the constructor in the same order. Each argument is bound to
   * its field by position, so any change to this parameter list must be mirrored in the
   * constructor.
   */
  public static MembersInjector<AccountsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, textUtilProvider, resUtilProvider, dateTimeUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // Shared dependencies are handed to the base fragment's injector before any field of the
    // fragment's own is set. Each provider is queried exactly once per call.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on, values go straight into AccountsFragment through the static setters below.
    // Each setter calls get on its provider once.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    // The view-model factory is the last value set on the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check, which needs the field to be
   * non-private and reachable from this package. Because they are static, one field can be set
   * without building a full injector.
   */
  public static void injectTextUtil(AccountsFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(AccountsFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectDateTimeUtil(AccountsFragment instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectViewModelFactory(AccountsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
