/*
 * Fills the dependency fields of an AccountsActivity using Dagger's MembersInjector contract. The
 * injector holds one Provider per dependency and resolves none of them until injectMembers runs.
 * On each injection it calls get on every provider in a fixed order. It first passes fourteen
 * values to the static methods of BaseActivity_MembersInjector, then sets the single
 * AccountsLocalDataSource field declared for this activity. A caller either builds the injector
 * through create or uses the static injectUserAccountsLocalDataSource setter on its own.
 */
package com.dravilor.mobile.screen.account.accounts;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  /**
   * Each of the fifteen provider fields is read only inside injectMembers. The constructor never
   * calls get on them, so building this injector resolves no dependency.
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
   * The fully qualified name points to the same AccountsLocalDataSource type imported above, the
   * one that injectUserAccountsLocalDataSource takes.
   */
  private final Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> userAccountsLocalDataSourceProvider;

  /**
   * Only stores the providers and keeps no other state. One injector can therefore be reused for
   * any number of activity instances, and each call to injectMembers fetches values again.
   */
  public AccountsActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
      Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> userAccountsLocalDataSourceProvider) {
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
    this.userAccountsLocalDataSourceProvider = userAccountsLocalDataSourceProvider;
  }

  /**
   * Static entry point that passes its fifteen providers to the constructor in the same order.
   * Each parameter is bound to its field by position, so a change to the parameter list here must
   * be mirrored in the constructor.
   */
  public static MembersInjector<AccountsActivity> create(Provider<Prefs> prefsProvider,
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
      Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> userAccountsLocalDataSourceProvider) {
    return new AccountsActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, userAccountsLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(AccountsActivity instance) {
    // The fourteen shared dependencies go through the base activity's injector first, in this
    // order. Each get call runs once per injection, so the activity keeps whatever object that
    // provider returns on this call.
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
    // Only this dependency belongs to the accounts screen itself. It is set last and written
    // directly through the static setter below, not through the base injector.
    injectUserAccountsLocalDataSource(instance, userAccountsLocalDataSourceProvider.get());
  }

  /**
   * Static, so other code can set just this field without building the whole injector. It assigns
   * directly, which needs the field to be non-private and visible from this package. No null check
   * is made, so a null argument is stored as is.
   */
  public static void injectUserAccountsLocalDataSource(AccountsActivity instance,
      AccountsLocalDataSource userAccountsLocalDataSource) {
    instance.userAccountsLocalDataSource = userAccountsLocalDataSource;
  }
}
