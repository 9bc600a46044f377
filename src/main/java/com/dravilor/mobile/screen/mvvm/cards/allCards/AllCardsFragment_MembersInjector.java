/*
 * Fills the dependency members of an AllCardsFragment from fourteen held providers. The
 * constructor or create stores the providers. injectMembers then resolves each one once per call
 * and hands the value to a matching inject method. It works from the BaseFragment layer, through
 * the CardsBaseFragment layer, down to the three members of AllCardsFragment itself, which the
 * static methods here assign directly.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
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

public final class AllCardsFragment_MembersInjector implements MembersInjector<AllCardsFragment> {
  /**
   * Providers are kept rather than the values they yield, so each injectMembers call asks them
   * again. Whether that returns one shared object or a fresh one depends on how the provider was
   * bound.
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

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up when injectMembers
   * calls get on it and a NullPointerException follows, and by then the members earlier in the
   * sequence are already set.
   */
  public AllCardsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileUtil> filesUtilProvider, Provider<GlideImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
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
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Every parameter has a distinct type, so
   * swapping two arguments fails to compile instead of wiring the wrong provider.
   */
  public static MembersInjector<AllCardsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FileUtil> filesUtilProvider, Provider<GlideImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new AllCardsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, filesUtilProvider, imageUtilProvider, textUtilProvider, resUtilProvider, dateTimeUtilProvider);
  }

  /**
   * Injection runs from the most general layer to the most specific: base fragment values, then
   * cards base values, then this fragment's own utilities. Each provider is read exactly once per
   * call, so injecting the same fragment twice replaces every value with whatever the providers
   * yield the second time.
   */
  @Override
  public void injectMembers(AllCardsFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Values for the cards base layer go through CardsBaseFragment_MembersInjector, so this class
    // never touches those members directly.
    CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CardsBaseFragment_MembersInjector.injectFilesUtil(instance, filesUtilProvider.get());
    CardsBaseFragment_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    // Only these three members are declared on AllCardsFragment, and the static methods below
    // assign them.
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
  }

  /**
   * Assigns the field directly, so textUtil must stay visible within this package. A null instance
   * throws NullPointerException, while a null textUtil is stored as it is.
   */
  public static void injectTextUtil(AllCardsFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * Can be called on its own to set only resUtil, without touching the other thirteen members.
   */
  public static void injectResUtil(AllCardsFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Last step of injectMembers; once it returns, every member this injector handles has been
   * assigned.
   */
  public static void injectDateTimeUtil(AllCardsFragment instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }
}
