/*
 * Fills the injectable fields of an OnboardingFragment from eleven stored providers. The first
 * eight values go to fields declared on the base fragment, through the static setters of
 * BaseFragment_MembersInjector. The last three are written straight onto the fragment's own
 * resUtil, textUtil and viewModelFactory fields. Construction only stores the providers. Each
 * injectMembers call then asks every provider exactly once, so the providers decide whether the
 * fragment gets shared or fresh objects.
 */
package com.dravilor.mobile.screen.onboarding.fragment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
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

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Providers are held instead of resolved values, so nothing is looked up until injectMembers
   * runs. They are final and set once, so one injector can be reused for many fragments.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the eleven providers and calls no get(), so a provider that cannot yet supply its
   * value does not fail here. Every parameter has a distinct type, so passing two of them in the
   * wrong positions fails to compile instead of wiring the wrong object.
   */
  public OnboardingFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns the same object as the constructor, typed as the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<OnboardingFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, resUtilProvider, textUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Base-class fields are set before the fragment's own, in a fixed order. If a provider's get()
    // throws, the steps after it never run and the fragment is left partly injected.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on the fragment's own fields are set through this class's static setters instead
    // of the base injector's.
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so it can be called without any provider. The
   * assignment needs resUtil to be reachable from this package, which means a private field would
   * stop this from compiling. A null argument is stored as given.
   */
  public static void injectResUtil(OnboardingFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Same direct assignment as injectResUtil, applied to the fragment's textUtil field.
   */
  public static void injectTextUtil(OnboardingFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * Stores the factory on the fragment. It is set last, after every other field the fragment
   * receives here.
   */
  public static void injectViewModelFactory(OnboardingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
