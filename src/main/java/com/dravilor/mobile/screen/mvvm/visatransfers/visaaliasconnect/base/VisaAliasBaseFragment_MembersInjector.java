/*
 * Sets the injectable fields of a VisaAliasBaseFragment instance that was created elsewhere. Eight
 * of the nine values go to fields of the base fragment layer and are set through
 * BaseFragment_MembersInjector. Only the view model factory is set by this class. The static
 * injectViewModelFactory is public, so injectors for subclass fragments in other packages can
 * reuse it, as ChangeCardFragment_MembersInjector does.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaAliasBaseFragment_MembersInjector implements MembersInjector<VisaAliasBaseFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor only stores the providers and calls none of them. A null or failing provider
   * shows up only later, when injectMembers calls get on it.
   */
  public VisaAliasBaseFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the result as a MembersInjector. Its
   * parameter order must match the constructor, because the values are passed on by position.
   */
  public static MembersInjector<VisaAliasBaseFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VisaAliasBaseFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VisaAliasBaseFragment instance) {
    // Each call to injectMembers queries every provider once, in this order. Whether a second call
    // gives the fragment the same objects depends on how each provider is bound. If a get throws,
    // the fields set earlier in this sequence stay set and the later ones keep their previous
    // values.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory is set last, through this class's own helper rather than through
    // BaseFragment_MembersInjector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be visible from this package. A null
   * argument is not rejected and leaves the field null. Subclass injectors in other packages call
   * this method instead of touching the field themselves.
   */
  public static void injectViewModelFactory(VisaAliasBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
