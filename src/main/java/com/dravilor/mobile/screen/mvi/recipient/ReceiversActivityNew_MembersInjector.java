/*
 * Fills the dependencies of a ReceiversActivityNew from sixteen stored providers once the activity
 * object exists. The constructor and create only keep the providers. injectMembers resolves
 * fourteen of them into fields inherited from the base activity via BaseActivity_MembersInjector,
 * then sets viewModelFactory and textUtil through the two static setters here. The activity must
 * be passed through injectMembers before it touches any of these fields, above all the view model
 * factory it needs to obtain view models.
 */
package com.dravilor.mobile.screen.mvi.recipient;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every injectMembers call asks each provider anew. Whether instances are shared between
 * activities comes from the provider bindings, not from this class.
 */
public final class ReceiversActivityNew_MembersInjector implements MembersInjector<ReceiversActivityNew> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This provider and textUtilProvider are the only two tied to ReceiversActivityNew itself. The
   * fourteen above feed base-activity fields.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Only stores the providers. None is called here, so a provider that fails only surfaces when
   * injectMembers runs.
   */
  public ReceiversActivityNew_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.encodeUtilProvider = encodeUtilProvider;
    this.checkSecureDeviceUseCaseProvider = checkSecureDeviceUseCaseProvider;
    this.balanceHiderSensorProvider = balanceHiderSensorProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.ipakEmulatorDetectorProvider = ipakEmulatorDetectorProvider;
    this.softIdentificationFeatureApiProvider = softIdentificationFeatureApiProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Forwards straight to the constructor. The sixteen parameter types are all distinct, so a
   * misordered argument list fails to compile rather than mixing up fields.
   */
  public static MembersInjector<ReceiversActivityNew> create(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
    return new ReceiversActivityNew_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, viewModelFactoryProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(ReceiversActivityNew instance) {
    // Values are resolved one at a time in this order. An exception from any get() leaves the
    // fields above it written and the rest untouched, so the activity ends up partly injected.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
    BaseActivity_MembersInjector.injectEncodeUtil(instance, encodeUtilProvider.get());
    BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, balanceHiderSensorProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorProvider.get());
    BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApiProvider.get());
    BaseActivity_MembersInjector.injectAntiFraudManager(instance, antiFraudManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The activity's own fields are set only after all inherited ones. Until this line runs,
    // viewModelFactory holds whatever the activity had before injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must be visible to this package on
   * ReceiversActivityNew. Because the method is static, one field can be set without the full
   * injector, and a null instance throws NullPointerException.
   */
  public static void injectViewModelFactory(ReceiversActivityNew instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the textUtil field of this activity only. The same-named setter on
   * LoansActivity_MembersInjector writes a different class's field.
   */
  public static void injectTextUtil(ReceiversActivityNew instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
