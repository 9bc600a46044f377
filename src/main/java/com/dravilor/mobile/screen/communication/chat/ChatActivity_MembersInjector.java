/*
 * Fills the dependency fields of a ChatActivity that already exists, acting as a Dagger
 * MembersInjector. The constructor, and the create factory that wraps it, only store eighteen
 * Provider references, so nothing is resolved until injectMembers runs. injectMembers calls get()
 * once on each provider and hands each result to a static setter. The first fourteen values go to
 * the static setters of BaseActivity_MembersInjector, and the last four are written straight into
 * ChatActivity's own fields.
 */
package com.dravilor.mobile.screen.communication.chat;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.callatia.file.api.FileUtils;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  /**
   * Each field holds a Provider rather than the value itself, so the object is fetched when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider<SchedulerProvider>, and schedulerProvider.get()
   * yields the SchedulerProvider that injectMembers passes on.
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

  /**
   * Provider for the Socket.IO client Socket from io.socket.client, which ends up in
   * ChatActivity.mSocket.
   */
  private final Provider<Socket> mSocketProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Keeps each provider in the field of the same name and calls none of them. A null provider is
   * not rejected here; it only fails, with a NullPointerException, when injectMembers calls get()
   * on it.
   */
  public ChatActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Socket> mSocketProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<FileUtils> fileUtilsProvider) {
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
    this.mSocketProvider = mSocketProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. When a
   * dependency is added or removed, this parameter list, the constructor's list and injectMembers
   * must all change together.
   */
  public static MembersInjector<ChatActivity> create(Provider<Prefs> prefsProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider,
      Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider,
      Provider<BalanceHiderSensor> balanceHiderSensorProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider,
      Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Socket> mSocketProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new ChatActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, mSocketProvider, permissionCheckerProvider, accessTokenManagerProvider, fileUtilsProvider);
  }

  /**
   * Fills fields on an instance created elsewhere and does not construct anything itself. Each
   * provider's get() is evaluated right before its setter, so if one throws partway, the fields
   * set before it keep their new values and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(ChatActivity instance) {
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
    // From here on the setters are this class's own statics, because these four fields belong to
    // ChatActivity rather than to the set passed to BaseActivity_MembersInjector above.
    injectMSocket(instance, mSocketProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectAccessTokenManager(instance, accessTokenManagerProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  /**
   * Writes the field directly, so ChatActivity.mSocket must stay visible within this package for
   * this class to compile, and the same holds for the three setters below. Being static, it can be
   * called without an injector instance, the way injectMembers calls
   * BaseActivity_MembersInjector's setters.
   */
  public static void injectMSocket(ChatActivity instance, Socket mSocket) {
    instance.mSocket = mSocket;
  }

  /**
   * Plain assignment with no null check, so a null returned by the provider is stored as is.
   */
  public static void injectPermissionChecker(ChatActivity instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectAccessTokenManager(ChatActivity instance,
      AccessTokenManager accessTokenManager) {
    instance.accessTokenManager = accessTokenManager;
  }

  /**
   * Stores the FileUtils from com.callatia.file.api; ChatPresenter_MembersInjector sets a field of
   * the same type on the presenter from its own provider.
   */
  public static void injectFileUtils(ChatActivity instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
