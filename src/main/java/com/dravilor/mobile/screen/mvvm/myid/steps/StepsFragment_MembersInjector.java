/*
 * Fills the dependency fields of a StepsFragment from twelve providers. The constructor and the
 * static create method only store the providers, and nothing is resolved until injectMembers runs,
 * which calls each provider's get() once per injection. The first eight values go through the
 * BaseFragment injector helpers and the ninth through the MyIdBaseFragment helper. The last three
 * are written straight into the fragment's fields by the static inject methods below, so they are
 * set after all the helper calls.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.api.SuccessPageFeatureApi;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsFragment_MembersInjector implements MembersInjector<StepsFragment> {
  /**
   * Each field holds a provider rather than a value, so every injection makes a fresh get() call;
   * whether that yields a shared or a new object depends on how the binding is scoped in the
   * component.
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

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<SuccessPageFeatureApi> successPageFeatureApiProvider;

  private final Provider<EncoderUtil> encoderUtilProvider;

  /**
   * Only stores the twelve providers without calling any of them, so building the injector does
   * not create any dependency yet.
   */
  public StepsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> fileUtilProvider,
      Provider<SuccessPageFeatureApi> successPageFeatureApiProvider,
      Provider<EncoderUtil> encoderUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.successPageFeatureApiProvider = successPageFeatureApiProvider;
    this.encoderUtilProvider = encoderUtilProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers; it
   * does nothing beyond the constructor call.
   */
  public static MembersInjector<StepsFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FileUtil> fileUtilProvider,
      Provider<SuccessPageFeatureApi> successPageFeatureApiProvider,
      Provider<EncoderUtil> encoderUtilProvider) {
    return new StepsFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, fileUtilProvider, successPageFeatureApiProvider, encoderUtilProvider);
  }

  /**
   * Resolves the providers in the order listed and assigns each result; if any get() throws,
   * injection stops there and the fields after it stay unset while earlier ones keep their values.
   */
  @Override
  public void injectMembers(StepsFragment instance) {
    // The eight values from prefs to the session manager are handed to
    // BaseFragment_MembersInjector's static helpers, so how those fields are stored is decided
    // there, not here.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory is set through the MyIdBaseFragment helper rather than a method of
    // this class.
    MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These last three go through this class's own static methods, after every helper call above,
    // so any inherited field is already filled when they are assigned.
    injectFileUtil(instance, fileUtilProvider.get());
    injectSuccessPageFeatureApi(instance, successPageFeatureApiProvider.get());
    injectEncoderUtil(instance, encoderUtilProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package; being static, it can set the value on an existing fragment without building an
   * injector.
   */
  public static void injectFileUtil(StepsFragment instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }

  public static void injectSuccessPageFeatureApi(StepsFragment instance,
      SuccessPageFeatureApi successPageFeatureApi) {
    instance.successPageFeatureApi = successPageFeatureApi;
  }

  public static void injectEncoderUtil(StepsFragment instance, EncoderUtil encoderUtil) {
    instance.encoderUtil = encoderUtil;
  }
}
