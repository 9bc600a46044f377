/*
 * Fills the dependencies of a LoansActivity after the activity object already exists, pulling one
 * value from each of eighteen stored providers and writing it into a field. The constructor and
 * the static create method only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers first hands fourteen values to the BaseActivity_MembersInjector setters for
 * fields the activity inherits, then sets the four LoansActivity fields through the static inject
 * methods at the end. A caller builds the injector once and must call injectMembers on each
 * activity instance before that activity reads any of these fields.
 */
package com.dravilor.mobile.screen.loan.loans;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so every injectMembers call asks them again.
 * Whether two activities end up sharing one object depends on how each provider was bound, not on
 * this class.
 */
public final class LoansActivity_MembersInjector implements MembersInjector<LoansActivity> {
  /**
   * The first fourteen providers, down to sessionManagerProvider, feed fields declared on the base
   * activity and are written through BaseActivity_MembersInjector.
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
   * This provider and the three after it feed fields of LoansActivity itself and are written by
   * the static setters below.
   */
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MyPermissionChecker> myPermissionCheckerProvider;

  /**
   * Stores every provider as given without calling any of them, so a provider that cannot supply
   * its value is not noticed until injectMembers runs.
   */
  public LoansActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyPermissionChecker> myPermissionCheckerProvider) {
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
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.myPermissionCheckerProvider = myPermissionCheckerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. Each parameter has a different type,
   * so passing the providers in the wrong order does not compile.
   */
  public static MembersInjector<LoansActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyPermissionChecker> myPermissionCheckerProvider) {
    return new LoansActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, resUtilProvider, dateTimeUtilProvider, textUtilProvider, myPermissionCheckerProvider);
  }

  @Override
  public void injectMembers(LoansActivity instance) {
    // Each get() runs here, in this order. If one throws, the fields set above it stay assigned
    // and the ones below are left untouched, so the activity is only partly injected.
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
    // Base-class fields are written before these four, so everything inherited is already in place
    // when the LoansActivity fields are set.
    injectResUtil(instance, resUtilProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectMyPermissionChecker(instance, myPermissionCheckerProvider.get());
  }

  /**
   * Writes the field directly, so resUtil must be visible to this package in LoansActivity. A null
   * instance throws NullPointerException, and a null resUtil is stored as it is. Because the
   * method is static, other code can set this one field without building the whole injector.
   */
  public static void injectResUtil(LoansActivity instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Same direct assignment as injectResUtil, for the dateTimeUtil field. It does no check, so any
   * value passed, null included, replaces what the field held.
   */
  public static void injectDateTimeUtil(LoansActivity instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  /**
   * Sets only the textUtil field of LoansActivity. Calling it a second time overwrites the earlier
   * value.
   */
  public static void injectTextUtil(LoansActivity instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * The last step of injectMembers. After it returns, all eighteen fields have been written.
   */
  public static void injectMyPermissionChecker(LoansActivity instance,
      MyPermissionChecker myPermissionChecker) {
    instance.myPermissionChecker = myPermissionChecker;
  }
}
