/*
 * Populates the injectable fields of a WesternUnionCollectFragment from ten providers captured at
 * construction. During injectMembers, each provider is asked for a value exactly once. Eight
 * values are routed through BaseFragment_MembersInjector and the view model factory through
 * InternationalPaymentsBaseFragment_MembersInjector. The image helper is assigned directly by this
 * class, last of all. Apart from the final provider fields the injector holds nothing, so the same
 * instance can be reused for many fragments.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WesternUnionCollectFragment_MembersInjector implements MembersInjector<WesternUnionCollectFragment> {
  /**
   * Nothing is fetched from these providers until injection, so creating the injector has no side
   * effects on the dependency graph.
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

  private final Provider<ImageUtil> imageUtilProvider;

  /**
   * The ten provider types are all distinct, so a misordered argument list does not compile. A
   * null provider is accepted silently here and surfaces as a NullPointerException only when its
   * get is called during injection.
   */
  public WesternUnionCollectFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ImageUtil> imageUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Forwards to the constructor and exposes the result as the MembersInjector interface rather
   * than this concrete class.
   */
  public static MembersInjector<WesternUnionCollectFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new WesternUnionCollectFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(WesternUnionCollectFragment instance) {
    // The providers are read in a fixed sequence. The first eight fill fields through
    // BaseFragment_MembersInjector; reuse of the objects across fragments is governed by each
    // provider's scope.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory goes through InternationalPaymentsBaseFragment_MembersInjector, not
    // BaseFragment_MembersInjector. It follows the eight BaseFragment_MembersInjector fields and
    // precedes the fragment's own imageUtil.
    InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // imageUtil is set last, after every field handled by the other injectors.
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Public and static, so the field can be set without constructing an injector. The value is
   * stored exactly as passed, null included, and a null instance causes a NullPointerException.
   */
  public static void injectImageUtil(WesternUnionCollectFragment instance, ImageUtil imageUtil) {
    // The direct assignment requires imageUtil to be non-private and reachable from this package.
    instance.imageUtil = imageUtil;
  }
}
