/*
 * Fills the injectable fields of VisaDirectConfirmTransferFragment from ten providers held since
 * construction. injectMembers first sets the eight fields declared on the base fragment through
 * BaseFragment_MembersInjector, then the view model factory through
 * VisaDirectBaseFragment_MembersInjector, and last the fragment's own textUtil. The helpers write
 * fields on an instance that already exists, so the fragment must be created before injection and
 * must not read these fields until injectMembers returns.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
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

/**
 * Holds providers rather than values, so every injectMembers call asks each provider again.
 */
public final class VisaDirectConfirmTransferFragment_MembersInjector implements MembersInjector<VisaDirectConfirmTransferFragment> {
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

  public VisaDirectConfirmTransferFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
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
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VisaDirectConfirmTransferFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
    return new VisaDirectConfirmTransferFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, textUtilProvider);
  }

  /**
   * Inherited fields are set before subclass fields, so the order follows the class hierarchy; all
   * ten fields are set by the time this returns. If a provider throws, the fields after it stay
   * unset, while the fields set before it keep their new values.
   */
  @Override
  public void injectMembers(VisaDirectConfirmTransferFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory field belongs to the shared Visa Direct base fragment, so its helper
    // is reused here instead of writing the field directly.
    VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Assigns the field directly, so textUtil must be visible from this package. Being static, it
   * can set only this one field on any fragment without building an injector.
   */
  public static void injectTextUtil(VisaDirectConfirmTransferFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
