/*
 * Fills the injectable fields of a CardsFragment from twelve providers held by one injector
 * object. Building it through the constructor or the static create factory only stores the
 * providers, and nothing is resolved until injectMembers runs. injectMembers then calls get() on
 * each provider and passes the value to a static setter, working from the most general type down.
 * Eight fields go through BaseFragment_MembersInjector, three through
 * CardsBaseFragment_MembersInjector, and the last one, resUtil, through this class's own setter.
 */
package com.dravilor.mobile.screen.mvvm.cards;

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

/**
 * Its only state is the final provider references, and injectMembers never changes them, so one
 * injector can fill many fragment instances in any order once it is constructed.
 */
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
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
   * Stores each provider exactly as given, with no null check and no call to get(). A null
   * provider therefore fails only later, as a NullPointerException when injectMembers reaches that
   * provider's line.
   */
  public CardsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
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
   * Does the same as the constructor but returns the object typed as MembersInjector. Arguments
   * are positional and must follow the constructor's order; the distinct generic type of each
   * Provider lets the compiler catch a swapped pair.
   */
  public static MembersInjector<CardsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> filesUtilProvider,
      Provider<GlideImageUtil> imageUtilProvider, Provider<ResUtil> resUtilProvider) {
    return new CardsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, filesUtilProvider, imageUtilProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    // Each injection calls get() on every provider again, so whether the fragment receives a
    // shared or a new object depends on how that provider is bound, not on this class. Steps run
    // top to bottom: if one get() throws, the fields above it are already set and those below it
    // stay unset.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // These three fields belong to CardsBaseFragment. They are set after all BaseFragment fields
    // and before the single field declared on CardsFragment itself.
    CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CardsBaseFragment_MembersInjector.injectFilesUtil(instance, filesUtilProvider.get());
    CardsBaseFragment_MembersInjector.injectImageUtil(instance, imageUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Assigns the field directly, so resUtil must be visible within this package. It touches nothing
   * else and needs no provider, so it can set just this one field on an existing fragment.
   */
  public static void injectResUtil(CardsFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
