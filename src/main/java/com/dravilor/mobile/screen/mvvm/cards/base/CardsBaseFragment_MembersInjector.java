/*
 * Fills the dependency fields of a CardsBaseFragment from eleven providers that are handed in at
 * construction and kept for later. Each injectMembers call resolves every provider once, in a
 * fixed order. The first eight values go to BaseFragment_MembersInjector's static inject methods,
 * and the last three are written straight into the fragment's own fields. Whether the fragment
 * shares an instance with other objects depends on how each provider is scoped, not on this class.
 * The static inject methods can also be called alone to set a single field.
 */
package com.dravilor.mobile.screen.mvvm.cards.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsBaseFragment_MembersInjector implements MembersInjector<CardsBaseFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FileUtil> filesUtilProvider;

  private final Provider<GlideImageUtil> imageUtilProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs. There is no null check here, so a null provider shows up later as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CardsBaseFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filesUtilProvider = filesUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type, so callers don't depend on this concrete class.
   */
  public static MembersInjector<CardsBaseFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider) {
    return new CardsBaseFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, filesUtilProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(CardsBaseFragment instance) {
    // Base-class dependencies are resolved and handed over first, the fragment's own three after.
    // If a provider throws, the values already set stay set, and the later providers are never
    // called.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The last three values use this class's own static methods, because these fields belong to
    // CardsBaseFragment rather than to the base fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilesUtil(instance, filesUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. There is no null
   * check, so a null value is stored as it is.
   */
  public static void injectViewModelFactory(CardsBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct assignment as above, for the FileUtil field named filesUtil.
   */
  public static void injectFilesUtil(CardsBaseFragment instance, FileUtil filesUtil) {
    instance.filesUtil = filesUtil;
  }

  /**
   * Direct assignment of the GlideImageUtil field. Calling it again overwrites whatever instance
   * was set before.
   */
  public static void injectImageUtil(CardsBaseFragment instance, GlideImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
