/*
 * Injects AddFavoriteActivity's seventeen dependencies. Fourteen are written through
 * BaseActivity_MembersInjector's static setters, and the last three (dimension helper, text helper
 * and cards helper) through this class's own static setters. The constructor and create only store
 * providers. injectMembers resolves each provider once per call and assigns the result, with the
 * base setters running before the activity's own. Reusing BaseActivity_MembersInjector's setters
 * means the base fields are written by one shared piece of code rather than by assignments
 * repeated here.
 */
package com.dravilor.mobile.screen.payment.addfavorite;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavoriteActivity_MembersInjector implements MembersInjector<AddFavoriteActivity> {
  /**
   * The fields from prefsProvider through sessionManagerProvider feed the base setters.
   * dimenUtilProvider, textUtilProvider and cardsHelperProvider feed the setters declared below.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * This field holds a Provider of SchedulerProvider. Calling get() on it returns the
   * SchedulerProvider that injectSchedulerProvider receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Named encodeUtilProvider although its type is EncoderUtil. It feeds
   * BaseActivity_MembersInjector.injectEncodeUtil.
   */
  private final Provider<EncoderUtil> encodeUtilProvider;

  private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

  private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

  private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  /**
   * The parameter order here must match create's. Every Provider type argument is distinct, so
   * passing two providers in swapped positions fails to compile.
   */
  public AddFavoriteActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<CardsHelperApi> cardsHelperProvider) {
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
    this.dimenUtilProvider = dimenUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  public static MembersInjector<AddFavoriteActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<CardsHelperApi> cardsHelperProvider) {
    // Forwards the seventeen providers in constructor order. No provider is called yet, so
    // creating the injector resolves nothing.
    return new AddFavoriteActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, dimenUtilProvider, textUtilProvider, cardsHelperProvider);
  }

  @Override
  public void injectMembers(AddFavoriteActivity instance) {
    // If any get() in this sequence throws, the method stops at that point. Fields after it keep
    // whatever values they held before the call.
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
    // From here on, the setters write fields declared on AddFavoriteActivity. Those fields must be
    // reachable from this package for the direct assignments to compile.
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
  }

  /**
   * Static and needing no injector instance, so code that wants to set only this field can call
   * it, just as injectMembers calls BaseActivity_MembersInjector's setters. It writes with no null
   * check.
   */
  public static void injectDimenUtil(AddFavoriteActivity instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  public static void injectTextUtil(AddFavoriteActivity instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  /**
   * The field is typed as the CardsHelperApi interface, so it accepts any implementation the
   * provider returns. A second call overwrites the first value.
   */
  public static void injectCardsHelper(AddFavoriteActivity instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }
}
