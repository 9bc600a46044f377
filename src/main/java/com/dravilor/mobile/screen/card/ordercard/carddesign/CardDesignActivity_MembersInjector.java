/*
 * Fills the injectable fields of a CardDesignActivity from nineteen Dagger providers held in final
 * fields. injectMembers pulls one value from each provider per call. It hands the first fourteen,
 * which belong to the base activity, to BaseActivity_MembersInjector's static methods. It then
 * writes the last five (ImageUtil, DimenUtil, TextUtil, MyPermissionChecker, FileUtil) into the
 * activity through this class's own static setters. Apart from the providers the injector keeps no
 * state, so one instance can be reused for every activity it fills.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign;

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
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDesignActivity_MembersInjector implements MembersInjector<CardDesignActivity> {
  /**
   * Field order follows the constructor's parameter order: the fourteen base-activity dependencies
   * first, then the five set by this class's own setters.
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

  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<DimenUtil> mDimenUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<FileUtil> fileUtilProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs. A
   * null provider is accepted here and only fails, with a NullPointerException, when its get() is
   * reached.
   */
  public CardDesignActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<FileUtil> fileUtilProvider) {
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
    this.mDimenUtilProvider = mDimenUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.fileUtilProvider = fileUtilProvider;
  }

  /**
   * Forwards all nineteen providers to the constructor in the same order. Every parameter type
   * differs, so a misplaced argument is a compile error.
   */
  public static MembersInjector<CardDesignActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider, Provider<ImageUtil> imageUtilProvider,
      Provider<DimenUtil> mDimenUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<FileUtil> fileUtilProvider) {
    return new CardDesignActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, imageUtilProvider, mDimenUtilProvider, textUtilProvider, permissionCheckerProvider, fileUtilProvider);
  }

  /**
   * Must be called after the activity object exists and before any code reads these fields.
   * Calling it again repeats every get() and every inject call in the same order.
   */
  @Override
  public void injectMembers(CardDesignActivity instance) {
    // Base activity members go first, in the order below and ending with the session manager, and
    // only then come the activity's own fields. A get() that throws stops the sequence, so the
    // inject calls before it have already run and those after it never run.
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
    // From here on each value goes through a static setter of this class, and each setter is a
    // direct field write on the activity.
    injectImageUtil(instance, imageUtilProvider.get());
    injectMDimenUtil(instance, mDimenUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectFileUtil(instance, fileUtilProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check, so null is stored as given.
   * The direct write needs the field to be non-private and reachable from this package.
   */
  public static void injectImageUtil(CardDesignActivity instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }

  /**
   * Same pattern for mDimenUtil. Being public and static, this setter lets a caller set just this
   * field without supplying the other eighteen providers.
   */
  public static void injectMDimenUtil(CardDesignActivity instance, DimenUtil mDimenUtil) {
    instance.mDimenUtil = mDimenUtil;
  }

  public static void injectTextUtil(CardDesignActivity instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectPermissionChecker(CardDesignActivity instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * fileUtil is written last in injectMembers, so once it holds a value from that path, every
   * earlier inject call in the sequence has already run.
   */
  public static void injectFileUtil(CardDesignActivity instance, FileUtil fileUtil) {
    instance.fileUtil = fileUtil;
  }
}
