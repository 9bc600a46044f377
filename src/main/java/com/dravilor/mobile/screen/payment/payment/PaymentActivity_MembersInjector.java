/*
 * Fills the dependency fields of a PaymentActivity through Dagger's MembersInjector contract.
 * Nineteen providers are stored at construction and resolved only inside injectMembers. The first
 * fourteen values go to base-activity fields through BaseActivity_MembersInjector. The last five,
 * the resource, dimension, permission, Gson and image helpers, are written into PaymentActivity's
 * own fields by the static helpers at the end of the class.
 */
package com.dravilor.mobile.screen.payment.payment;

import com.google.android.play.core.review.ReviewManager;
import com.google.gson.Gson;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Providers are kept unresolved. Each injectMembers call asks every one of them for a value
   * once, so whether activities share an object depends on each provider's binding.
   */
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
   * From here on the providers feed fields declared on PaymentActivity itself: resUtil, dimenUtil,
   * permissionChecker, gson and imageUtil.
   */
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  /**
   * Stores the nineteen providers without calling get(), so constructing the injector triggers no
   * dependency creation. The argument order here, in create and in the field list must stay
   * aligned.
   */
  public PaymentActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<ResUtil> resUtilProvider,
      Provider<DimenUtil> dimenUtilProvider, Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<Gson> gsonProvider, Provider<ImageUtil> imageUtilProvider) {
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
    this.resUtilProvider = resUtilProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.gsonProvider = gsonProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  /**
   * Factory that passes its arguments to the constructor with no checks. A null provider surfaces
   * as an exception only when injectMembers calls get() on it.
   */
  public static MembersInjector<PaymentActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<ResUtil> resUtilProvider,
      Provider<DimenUtil> dimenUtilProvider, Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<Gson> gsonProvider, Provider<ImageUtil> imageUtilProvider) {
    return new PaymentActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, resUtilProvider, dimenUtilProvider, permissionCheckerProvider, gsonProvider, imageUtilProvider);
  }

  /**
   * Must complete before PaymentActivity touches any injected field, since until then they hold
   * null. The calls run in sequence, so a get() that throws leaves the earlier fields set and the
   * later ones null.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    // One get() per provider per call. All fourteen base fields are assigned before any
    // PaymentActivity field.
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
    // Each own-field write goes through the matching static helper below, so this path and direct
    // callers of a helper set the field the same way.
    injectResUtil(instance, resUtilProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Assigns the field directly, so resUtil must be reachable from this package. Passing a null
   * instance throws NullPointerException, while a null value is stored unchanged.
   */
  public static void injectResUtil(PaymentActivity instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Same direct assignment for dimenUtil, with the same null behaviour.
   */
  public static void injectDimenUtil(PaymentActivity instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  /**
   * Sets permissionChecker to whatever the provider returned, with no check.
   */
  public static void injectPermissionChecker(PaymentActivity instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * Stores the Gson instance as given, so a null provider result leaves the field null.
   */
  public static void injectGson(PaymentActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Last field written in injectMembers; it uses the same direct, unchecked assignment as the
   * other helpers.
   */
  public static void injectImageUtil(PaymentActivity instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
