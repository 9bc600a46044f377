/*
 * Fills the dependency fields of a ProfileFragment from eleven Dagger providers. The constructor
 * and create only keep the providers, and values are requested in injectMembers: one get() per
 * provider per call. The values go out in a fixed order: first through the base-fragment setters,
 * then through the MyId base setter for the view model factory, and finally through this class's
 * own setters for resUtil and changePhoneFeatureStarter. Those two setters are public and static,
 * so a field can be set from a ready value without building the injector.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Each provider is assigned once in the constructor and read on every injection, so whether
   * fragments share one object or get separate ones depends on the provider's binding, not on this
   * class.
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

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider;

  /**
   * Stores the eleven providers without calling them, so building the injector creates none of the
   * dependencies.
   */
  public ProfileFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ResUtil> resUtilProvider,
      Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resUtilProvider = resUtilProvider;
    this.changePhoneFeatureStarterProvider = changePhoneFeatureStarterProvider;
  }

  /**
   * Static entry point taking the providers in the constructor's order; because each parameter
   * type is distinct, a misordered call is a compile error rather than a mixed-up injection.
   */
  public static MembersInjector<ProfileFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ResUtil> resUtilProvider,
      Provider<ChangePhoneFeatureStarter> changePhoneFeatureStarterProvider) {
    return new ProfileFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, resUtilProvider, changePhoneFeatureStarterProvider);
  }

  /**
   * Each call requests a value from all eleven providers; with an unscoped binding, two fragments
   * injected one after another receive different objects.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory belongs to the MyId base level, so its setter comes from that level's
    // injector rather than the base fragment's.
    MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fields declared on ProfileFragment itself are written last, after every inherited field is
    // already set.
    injectResUtil(instance, resUtilProvider.get());
    injectChangePhoneFeatureStarter(instance, changePhoneFeatureStarterProvider.get());
  }

  /**
   * Plain assignment with no null check; the field must be visible to this package for the direct
   * write to compile.
   */
  public static void injectResUtil(ProfileFragment instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Like injectResUtil: the given starter, even null, replaces whatever the field held before.
   */
  public static void injectChangePhoneFeatureStarter(ProfileFragment instance,
      ChangePhoneFeatureStarter changePhoneFeatureStarter) {
    instance.changePhoneFeatureStarter = changePhoneFeatureStarter;
  }
}
