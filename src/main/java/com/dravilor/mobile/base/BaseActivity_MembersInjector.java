/*
 * Fills the fourteen injectable fields of a BaseActivity after construction. They cover
 * preferences, error handling, authentication, scheduling, analytics, in-app review, encoding,
 * secure-device checks, the balance hider sensor, locale, emulator detection, soft identification,
 * antifraud and session management. injectMembers calls each provider once, in field order, and
 * writes each result through a matching static inject method. Because the target type is
 * BaseActivity, injecting a subclass instance through this injector sets only these fields. The
 * static setters assign fields directly, so those fields cannot be private.
 */
package com.dravilor.mobile.base;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider, so its get returns the
   * scheduler source object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the Google Play in-app review ReviewManager.
   */
  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Named after the BaseActivity field encodeUtil, though the type it supplies is EncoderUtil.
   */
  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the fourteen providers without calling them; the parameter order here is the same order
   * that create and injectMembers use.
   */
  public BaseActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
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
  }

  /**
   * Forwards the fourteen providers unchanged to the constructor and exposes the result only
   * through the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BaseActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider);
  }

  /**
   * Resolves each provider exactly once per call and assigns each result before resolving the
   * next. If a provider throws, the earlier fields are already set and the later ones keep their
   * old values. Since injection happens after construction, BaseActivity's constructor and field
   * initializers cannot rely on these fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectEncodeUtil(instance, encodeUtilProvider.get());
    injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseProvider.get());
    injectBalanceHiderSensor(instance, balanceHiderSensorProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectIpakEmulatorDetector(instance, ipakEmulatorDetectorProvider.get());
    injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApiProvider.get());
    injectAntiFraudManager(instance, antiFraudManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check; calling it again overwrites the earlier value.
   */
  public static void injectPrefs(BaseActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectErrorHandlerManager(BaseActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectAuthUseCase(BaseActivity instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  /**
   * Here both the parameter and the field hold the SchedulerProvider object itself, unlike this
   * injector's Provider field of the same name.
   */
  public static void injectSchedulerProvider(BaseActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAnalyticsManager(BaseActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectReviewManager(BaseActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectEncodeUtil(BaseActivity instance, EncoderUtil encodeUtil) {
    instance.encodeUtil = encodeUtil;
  }

  public static void injectCheckSecureDeviceUseCase(BaseActivity instance,
      CheckSecureDeviceUseCase checkSecureDeviceUseCase) {
    instance.checkSecureDeviceUseCase = checkSecureDeviceUseCase;
  }

  public static void injectBalanceHiderSensor(BaseActivity instance,
      BalanceHiderSensor balanceHiderSensor) {
    instance.balanceHiderSensor = balanceHiderSensor;
  }

  public static void injectLocaleManager(BaseActivity instance, IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectIpakEmulatorDetector(BaseActivity instance,
      IpakEmulatorDetector ipakEmulatorDetector) {
    instance.ipakEmulatorDetector = ipakEmulatorDetector;
  }

  public static void injectSoftIdentificationFeatureApi(BaseActivity instance,
      SoftIdentificationFeatureApi softIdentificationFeatureApi) {
    instance.softIdentificationFeatureApi = softIdentificationFeatureApi;
  }

  /**
   * Activities receive only the general AntifraudManager; the telecom variant that App receives is
   * not injected here.
   */
  public static void injectAntiFraudManager(BaseActivity instance, AntifraudManager antiFraudManager) {
    instance.antiFraudManager = antiFraudManager;
  }

  /**
   * This is the last assignment in injectMembers, so it stays unset if any earlier provider fails.
   */
  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
