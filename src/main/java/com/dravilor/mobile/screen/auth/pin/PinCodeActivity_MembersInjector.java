/*
 * Populates the injected fields of a PinCodeActivity from seventeen providers. The constructor and
 * create capture them in one fixed parameter order, and injectMembers then calls get() on each in
 * turn. The first fourteen values go to fields declared on the base activity and are written
 * through BaseActivity_MembersInjector's static setters. The last three go to PinCodeActivity's
 * own fields through the setters at the end of this class. Both the base and the subclass receive
 * an AntifraudManager, each from its own provider and its own get() call.
 */
package com.dravilor.mobile.screen.auth.pin;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelMap;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeActivity_MembersInjector implements MembersInjector<PinCodeActivity> {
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

  /**
   * Feeds the base activity's antifraud field through
   * BaseActivity_MembersInjector.injectAntiFraudManager.
   */
  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the ViewModelProvider.Factory stored in PinCodeActivity's own viewModelFactory field;
   * the base activity gets no factory from this injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * A second AntifraudManager provider whose name differs from antiFraudManagerProvider only in
   * letter case; it feeds the subclass field antifraudManager. Because both have the same type,
   * swapping them would still compile, so only their position keeps them apart.
   */
  private final Provider<AntifraudManager> antifraudManagerProvider;

  private final Provider<AccessTokenManager> accessTokenManagerProvider;

  public PinCodeActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.antifraudManagerProvider = antifraudManagerProvider;
    this.accessTokenManagerProvider = accessTokenManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<PinCodeActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AntifraudManager> antifraudManagerProvider,
      Provider<AccessTokenManager> accessTokenManagerProvider) {
    // Passes the providers on in constructor order; the two AntifraudManager arguments sit 13th
    // and 16th, and since they share a type, only their position decides which field each one
    // fills.
    return new PinCodeActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, viewModelFactoryProvider, antifraudManagerProvider, accessTokenManagerProvider);
  }

  @Override
  public void injectMembers(PinCodeActivity instance) {
    // Base activity fields come first, in the same order as the providers. An exception from any
    // get() stops injection and leaves the remaining fields unassigned, including all three
    // subclass fields.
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
    // Subclass fields are written only after all fourteen base fields have been set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAntifraudManager(instance, antifraudManagerProvider.get());
    injectAccessTokenManager(instance, accessTokenManagerProvider.get());
  }

  /**
   * Writes the factory straight into the field, which must therefore be non-private and visible
   * from this package; the PinCodeViewModelMap annotation on the method does not change what is
   * assigned.
   */
  @PinCodeViewModelMap
  public static void injectViewModelFactory(PinCodeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Targets the subclass's antifraudManager field; the similarly named base field was already set
   * above by injectAntiFraudManager with a value from the other provider.
   */
  public static void injectAntifraudManager(PinCodeActivity instance,
      AntifraudManager antifraudManager) {
    instance.antifraudManager = antifraudManager;
  }

  /**
   * Last field written. Like the other static setters, it can be called on its own to set only
   * this field without running injectMembers.
   */
  public static void injectAccessTokenManager(PinCodeActivity instance,
      AccessTokenManager accessTokenManager) {
    instance.accessTokenManager = accessTokenManager;
  }
}
