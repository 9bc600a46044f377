/*
 * Fills the injectable fields of an NFCCardsBaseFragment from nine Dagger providers. create or the
 * constructor stores the providers, and each later injectMembers call asks every provider for a
 * value and writes it into the fragment. The first eight fields are set through
 * BaseFragment_MembersInjector's helpers, and then the fragment's own viewModelFactory is set. The
 * static injectViewModelFactory helper is public so injectors of subclasses, such as the payment
 * fragment's, can set the same field without repeating the assignment.
 */
package com.dravilor.mobile.screen.nfcpayment.base;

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

/**
 * Holds only providers, not values, so no dependency is resolved until injectMembers runs.
 */
public final class NFCCardsBaseFragment_MembersInjector implements MembersInjector<NFCCardsBaseFragment> {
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
   * Providers are stored as given with no null check, so a null provider only shows up as a
   * NullPointerException when injectMembers calls its get.
   */
  public NFCCardsBaseFragment_MembersInjector(Provider<Prefs> prefsProvider,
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
   * Takes parameters in the same order as the constructor. Each parameter has its own Provider
   * type argument, so swapping two arguments fails to compile instead of wiring a field to the
   * wrong dependency.
   */
  public static MembersInjector<NFCCardsBaseFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NFCCardsBaseFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NFCCardsBaseFragment instance) {
    // Inherited fields are written through the shared base-fragment helpers rather than by direct
    // assignment here.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NFCCardsBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package. Making it
    // private breaks this assignment and every subclass injector that calls this helper.
    instance.viewModelFactory = viewModelFactory;
  }
}
