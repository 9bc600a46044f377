/*
 * Fills the injectable fields of a VisaAliasSuccessFragment from ten Dagger providers supplied
 * once at construction. Each injectMembers call pulls one value from every provider and assigns
 * it. It does so first via BaseFragment_MembersInjector's static setters, then via
 * VisaAliasBaseFragment_MembersInjector for the view-model factory, and finally via injectTextUtil
 * in this class. Only the providers are kept between calls, so the same injector can serve any
 * number of fragment instances.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaAliasSuccessFragment_MembersInjector implements MembersInjector<VisaAliasSuccessFragment> {
  /**
   * get() is not called here but on every injectMembers call, so scoping of the bindings decides
   * whether fragments share these objects.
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

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Copies each provider into its field without validation; a null provider fails later, with a
   * NullPointerException, at the get() call inside injectMembers.
   */
  public VisaAliasSuccessFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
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
  }

  /**
   * Static entry point with the same effect as the constructor. Distinct Provider type arguments
   * make a mis-ordered call fail at compile time.
   */
  public static MembersInjector<VisaAliasSuccessFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
    return new VisaAliasSuccessFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, textUtilProvider);
  }

  /**
   * Assigns ten fields one after another: eight through BaseFragment_MembersInjector, one through
   * VisaAliasBaseFragment_MembersInjector, then textUtil. Should a get() throw midway, the
   * fragment keeps the fields already set and misses the remaining ones.
   */
  @Override
  public void injectMembers(VisaAliasSuccessFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Writes straight into the field, which must therefore be reachable from this package; a null
   * TextUtil is accepted and stored.
   */
  public static void injectTextUtil(VisaAliasSuccessFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
