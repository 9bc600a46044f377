/*
 * Fills the injectable fields of a VisaAliasTermsFragment from eleven providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers calls get() on
 * each one. The first eight values go to the static helpers of BaseFragment_MembersInjector and
 * the ninth to VisaAliasBaseFragment_MembersInjector. The last two are assigned here by
 * injectMTextUtil and injectResUtil, so superclass fields are set before the fragment's own.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment_MembersInjector;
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

public final class VisaAliasTermsFragment_MembersInjector implements MembersInjector<VisaAliasTermsFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Holds a provider of a SchedulerProvider, despite the name, so schedulerProvider.get() yields
   * the scheduler object and not another provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Stores each argument as given, with no null check; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public VisaAliasTermsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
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
    this.mTextUtilProvider = mTextUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Returns a new injector on every call rather than a shared one; since all eleven parameter
   * types differ, passing them in the wrong order fails to compile.
   */
  public static MembersInjector<VisaAliasTermsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> mTextUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    return new VisaAliasTermsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, mTextUtilProvider, resUtilProvider);
  }

  /**
   * Fetches a value from every provider at call time, so injecting the same fragment again
   * reassigns all eleven fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(VisaAliasTermsFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory goes through the helper of VisaAliasBaseFragment_MembersInjector
    // rather than a local one, so it is applied after the base fragment values and before this
    // fragment's own fields.
    VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Writes the field directly, so mTextUtil must be reachable from this package; being public and
   * static, it can also be called outside injectMembers.
   */
  public static void injectMTextUtil(VisaAliasTermsFragment instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }

  /**
   * Same direct assignment as injectMTextUtil, for the resUtil field.
   */
  public static void injectResUtil(VisaAliasTermsFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
