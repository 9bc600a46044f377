/*
 * Fills the dependency fields of a CardRequisitesActivity, following the Dagger MembersInjector
 * pattern. Fifteen providers are stored when the injector is built, and injectMembers pulls one
 * value from each of them. Fourteen of those values belong to the base activity and are set
 * through BaseActivity_MembersInjector's static methods. Only the clipboard helper is a field of
 * CardRequisitesActivity itself, and injectClipboardUtil sets it last. Nothing is fetched from any
 * provider until injectMembers runs.
 */
package com.dravilor.mobile.screen.card.requisites;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As with the presenter injector, the only state is final provider references with nothing tied to
 * one activity, so one instance can inject many activities in turn.
 */
public final class CardRequisitesActivity_MembersInjector implements MembersInjector<CardRequisitesActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Named encodeUtil but typed EncoderUtil; its value goes to the base injector's
   * injectEncodeUtil.
   */
  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ClipboardUtil> clipboardUtilProvider;

  /**
   * The parameter order must match create and the field list, but all fifteen types differ, so a
   * swapped pair is caught at compile time.
   */
  public CardRequisitesActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<ClipboardUtil> clipboardUtilProvider) {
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
    this.clipboardUtilProvider = clipboardUtilProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor and calls no provider, so no dependency is
   * created here.
   */
  public static MembersInjector<CardRequisitesActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<ClipboardUtil> clipboardUtilProvider) {
    return new CardRequisitesActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, clipboardUtilProvider);
  }

  /**
   * Works on an activity that already exists. Any injected field read before this method returns
   * still holds whatever it held before, and calling the method again replaces every field with
   * fresh provider values.
   */
  @Override
  public void injectMembers(CardRequisitesActivity instance) {
    // The inherited fields go first, through the base injector's setters, so every base-activity
    // dependency is assigned before the subclass's own field.
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectEncodeUtil(instance, encodeUtilProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, balanceHiderSensorProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApiProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectAntiFraudManager(instance, antiFraudManagerProvider.get());
    com.dravilor.mobile.base.BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This is the only field declared by CardRequisitesActivity that is injected here; all the
    // others are inherited.
    injectClipboardUtil(instance, clipboardUtilProvider.get());
  }

  /**
   * Public and static, so it can be called on its own, for example from the injector of a
   * subclass, in the same way this class calls the base activity's setters.
   */
  public static void injectClipboardUtil(CardRequisitesActivity instance,
      ClipboardUtil clipboardUtil) {
    // A plain field write, so clipboardUtil must be at least package-visible. Whatever the
    // provider returned, null included, is stored unchanged.
    instance.clipboardUtil = clipboardUtil;
  }
}
