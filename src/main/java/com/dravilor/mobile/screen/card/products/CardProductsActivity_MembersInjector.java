/*
 * Fills the eighteen dependency fields of an existing CardProductsActivity through the Dagger
 * MembersInjector contract. Construction or create only keeps the providers; each injectMembers
 * call then asks every provider for a value. The first fourteen values go through
 * BaseActivity_MembersInjector to fields inherited from the base activity. The last four go
 * through this class's static setters to mDimenUtil, imageUtil, mEventBus and mTextUtil. None of
 * these fields is set by this class before injectMembers runs on the instance.
 */
package com.dravilor.mobile.screen.card.products;

import com.google.android.play.core.review.ReviewManager;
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
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps only its providers as state, so the same injector can fill any number of activity
 * instances, one per injectMembers call.
 */
public final class CardProductsActivity_MembersInjector implements MembersInjector<CardProductsActivity> {
  /**
   * Each field holds a Provider whose get() runs on every injectMembers call, so whether instances
   * are shared between activities is decided by each provider's binding.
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
   * The four providers from here on feed fields declared on CardProductsActivity itself, unlike
   * the fourteen above, which feed inherited fields.
   */
  private final Provider<DimenUtil> mDimenUtilProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  /**
   * Supplies the greenrobot EventBus stored in mEventBus; this class only assigns it and neither
   * registers nor posts anything.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TextUtil> mTextUtilProvider;

  /**
   * Stores all eighteen providers without calling them, so a failing provider surfaces only when
   * injectMembers first runs.
   */
  public CardProductsActivity_MembersInjector(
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
      Provider<DimenUtil> mDimenUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TextUtil> mTextUtilProvider) {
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
    this.mDimenUtilProvider = mDimenUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mTextUtilProvider = mTextUtilProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order; because all eighteen Provider
   * types differ, swapping two arguments fails to compile instead of wiring a wrong field.
   */
  public static MembersInjector<CardProductsActivity> create(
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
      Provider<DimenUtil> mDimenUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TextUtil> mTextUtilProvider) {
    return new CardProductsActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, mDimenUtilProvider, imageUtilProvider, mEventBusProvider, mTextUtilProvider);
  }

  /**
   * Calls the providers in a fixed order, fourteen base-class fields first and then the four own
   * fields. A get() that throws leaves every later field unset, so code in the activity cannot
   * assume a partly filled instance has its last fields.
   */
  @Override
  public void injectMembers(CardProductsActivity instance) {
    // Inherited fields are written through BaseActivity_MembersInjector's static methods, which
    // keeps their assignment in one place shared with other activity injectors.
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
    // The activity's own fields are filled in this order: mDimenUtil, imageUtil, mEventBus, then
    // mTextUtil.
    injectMDimenUtil(instance, mDimenUtilProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMTextUtil(instance, mTextUtilProvider.get());
  }

  /**
   * Writes the field directly without checking for null, so a null argument is stored as is. The
   * field must stay visible to this package, or the assignment stops compiling.
   */
  public static void injectMDimenUtil(CardProductsActivity instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }

  public static void injectImageUtil(CardProductsActivity instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  /**
   * Only stores the EventBus reference; any use of it, such as subscribing, is left to the
   * activity after injection.
   */
  public static void injectMEventBus(CardProductsActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Last of the eighteen writes in injectMembers, and like the other setters it can also be called
   * alone to set just this one field.
   */
  public static void injectMTextUtil(CardProductsActivity instance, TextUtil mTextUtil) {
    instance.mTextUtil = mTextUtil;
  }
}
