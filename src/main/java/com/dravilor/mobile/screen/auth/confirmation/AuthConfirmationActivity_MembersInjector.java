/*
 * Fills the dependency fields of an AuthConfirmationActivity instance from fifteen javax.inject
 * Providers that are held from construction on. A Dagger component gets the injector through
 * create, then calls injectMembers once for each activity object. That method pulls one value from
 * each Provider and hands fourteen of them to the static setters of BaseActivity_MembersInjector,
 * then sets the screen's own permissionChecker field. The injector keeps no per-activity state, so
 * one instance can serve any number of activities.
 */
package com.dravilor.mobile.screen.auth.confirmation;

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
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, not the values themselves, so each injectMembers call asks the Providers
 * afresh. Whether that yields a shared object or a new one depends on how each binding is scoped
 * in the component.
 */
public final class AuthConfirmationActivity_MembersInjector implements MembersInjector<AuthConfirmationActivity> {
  /**
   * The first fourteen Providers feed fields declared on the shared base screen; only
   * permissionCheckerProvider targets a field of this activity.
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

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  /**
   * Stores each Provider unchanged and calls get on none of them, so building the injector
   * resolves no dependency and cannot fail on one.
   */
  public AuthConfirmationActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<MyPermissionChecker> permissionCheckerProvider) {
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
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Static factory with the same fifteen parameters, in the same order, as the constructor. A new
   * dependency must be added here, to the constructor, to the fields and to injectMembers
   * together.
   */
  public static MembersInjector<AuthConfirmationActivity> create(
      Provider<Prefs> prefsProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider,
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
      Provider<MyPermissionChecker> permissionCheckerProvider) {
    return new AuthConfirmationActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, permissionCheckerProvider);
  }

  /**
   * Runs the base setters first and the activity's own setter last, so every base field is already
   * filled by the time permissionChecker is set. If any Provider.get throws, the method stops
   * there: earlier fields stay set and later ones keep their previous values.
   */
  @Override
  public void injectMembers(AuthConfirmationActivity instance) {
    // Each line calls get exactly once, so one injection asks each Provider for exactly one value.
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
    // Uses this class's own static setter because the MyPermissionChecker field lives on
    // AuthConfirmationActivity rather than on the base screen.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Static, so code holding an activity and a MyPermissionChecker can set the field without an
   * injector instance. It writes the field directly, which requires permissionChecker to be
   * non-private and visible to this package.
   */
  public static void injectPermissionChecker(AuthConfirmationActivity instance,
      MyPermissionChecker permissionChecker) {
    // Overwrites any earlier value with no null check, so passing null clears the field.
    instance.permissionChecker = permissionChecker;
  }
}
