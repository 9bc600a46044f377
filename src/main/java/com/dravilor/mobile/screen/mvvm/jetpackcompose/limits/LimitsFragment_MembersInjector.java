/*
 * Fills the injectable fields of a LimitsFragment after the fragment has been created. Thirteen
 * Providers are stored at construction. injectMembers then pulls one value from each Provider and
 * writes the values in three groups. Eight go through BaseFragment_MembersInjector and three
 * through CardsBaseFragment_MembersInjector. The last two, resUtil and textUtil, go through this
 * class's own static setters. Until injectMembers runs, a read of these fields does not see the
 * injected values.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LimitsFragment_MembersInjector implements MembersInjector<LimitsFragment> {
  /**
   * There is one Provider per injected field. The order of these fields matches the constructor
   * parameters and the order of the writes in injectMembers.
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

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Only stores the Providers and requests no values here. Each later injection therefore draws
   * fresh or shared values, as each Provider's binding decides.
   */
  public LimitsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider) {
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
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<LimitsFragment>, so
   * callers only see injectMembers.
   */
  public static MembersInjector<LimitsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new LimitsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, filesUtilProvider, imageUtilProvider, resUtilProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(LimitsFragment instance) {
    // Fields of the base fragment are written first, then the fields of the cards base layer, then
    // this fragment's own. Each Provider is asked exactly once per call, so calling injectMembers
    // twice on the same fragment overwrites every field with newly requested values.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // viewModelFactory, filesUtil and imageUtil are set through the cards base injector's static
    // helpers rather than through setters in this class.
    CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CardsBaseFragment_MembersInjector.injectFilesUtil(instance, filesUtilProvider.get());
    CardsBaseFragment_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    // The two fields written through this class's own setters come last. If an earlier Provider
    // throws, they stay unset.
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Writes the field directly, so resUtil must not be private in LimitsFragment; this class can
   * reach it because both classes share a package.
   */
  public static void injectResUtil(LimitsFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Makes the same direct write for textUtil. Like injectResUtil, it can be called alone to put
   * one value into a fragment without running the full injection.
   */
  public static void injectTextUtil(LimitsFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
