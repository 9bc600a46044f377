/*
 * Fills the dependency fields of a Secure3DFragment that already exists, taking one value from
 * each of twelve providers. The providers are fixed when the injector is built through create() or
 * the constructor, and are then reused for every fragment passed to injectMembers. Injection runs
 * in layers. First come eight fields of the base fragment, then three of the cards base fragment,
 * then the fragment's own resUtil. Each layer's fields are written by a static setter on that
 * layer's injector.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Secure3DFragment_MembersInjector implements MembersInjector<Secure3DFragment> {
  /**
   * Each provider field is read only inside injectMembers, so a value is requested on every
   * injection rather than once when the injector is built.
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

  private final Provider<FileUtil> filesUtilProvider;

  private final Provider<GlideImageUtil> imageUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Stores the providers without null checks, so a null provider only surfaces as a
   * NullPointerException when injectMembers calls its get(). Every parameter has a distinct type,
   * so passing them in the wrong order fails to compile.
   */
  public Secure3DFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<ResUtil> resUtilProvider) {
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
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor and returns a new
   * injector on each call.
   */
  public static MembersInjector<Secure3DFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<ResUtil> resUtilProvider) {
    return new Secure3DFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, filesUtilProvider, imageUtilProvider, resUtilProvider);
  }

  /**
   * Calls get() on each provider at the moment of injection, so the fragment receives whatever
   * each provider returns for that call, new or shared.
   */
  @Override
  public void injectMembers(Secure3DFragment instance) {
    // Base fragment fields come first. Reordering these lines changes only when each provider's
    // get() runs, not which field it fills.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These three fields belong to the cards base fragment layer, so their setters are on that
    // layer's injector rather than here.
    CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CardsBaseFragment_MembersInjector.injectFilesUtil(instance, filesUtilProvider.get());
    CardsBaseFragment_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Assigns the field directly, so resUtil must be reachable from this package. Because the method
   * is public and static, code can set this one field without an injector instance.
   */
  public static void injectResUtil(Secure3DFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
