/*
 * Fills the dependency fields of a CardDesignConfirmActivity that already exists, through the
 * Dagger MembersInjector contract. The constructor or create only keeps the sixteen providers, so
 * no dependency is built then. Each later injectMembers call asks every provider for a value. The
 * first fourteen values go through BaseActivity_MembersInjector into fields the activity inherits,
 * and the last two are written by this class's own static setters into imageUtil and textUtil.
 * Until injectMembers has run on an instance, none of those fields is set by this class.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm;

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
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its providers, so one injector can serve any number of activity
 * instances, and each call to injectMembers fills one of them.
 */
public final class CardDesignConfirmActivity_MembersInjector implements MembersInjector<CardDesignConfirmActivity> {
  /**
   * Every field is a Provider rather than the dependency itself, so get() runs once per
   * injectMembers call. Whether two activities receive the same object therefore depends on how
   * each provider was bound, not on this class.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider, and its get() yields the
   * SchedulerProvider that is handed to the base injector.
   */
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

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail does not fail
   * here but on the first injectMembers call.
   */
  public CardDesignConfirmActivity_MembersInjector(
      Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider) {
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
    this.imageUtilProvider = imageUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each parameter has a distinct
   * Provider type, so a swapped argument fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<CardDesignConfirmActivity> create(
      Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<TextUtil> textUtilProvider) {
    return new CardDesignConfirmActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, imageUtilProvider, textUtilProvider);
  }

  /**
   * Calls the providers in a fixed order, base-class fields first and then this activity's own
   * two. If a get() call throws, every field after it in this order stays unset on the instance.
   */
  @Override
  public void injectMembers(CardDesignConfirmActivity instance) {
    // These fourteen inherited fields are written through BaseActivity_MembersInjector's static
    // methods, so the assignment logic for them lives in that class and is shared with other
    // activity injectors.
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
    // Only imageUtil and textUtil are declared on CardDesignConfirmActivity itself; they are set
    // after all base fields, so they are the last to be filled.
    injectImageUtil(instance, imageUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever value is passed, null included, is
   * stored. The field must stay visible to this package, since making it private would stop this
   * assignment from compiling.
   */
  public static void injectImageUtil(CardDesignConfirmActivity instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  /**
   * Same direct write as injectImageUtil, usable on its own to set textUtil on an activity without
   * running the whole injection.
   */
  public static void injectTextUtil(CardDesignConfirmActivity instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
