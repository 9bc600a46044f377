/*
 * Fills the injected fields of an existing PushActivity through Dagger's MembersInjector contract.
 * It keeps fifteen Providers from construction, and each injectMembers call reads every one of
 * them once and assigns the result. Fourteen of those fields belong to the base activity and are
 * set through BaseActivity_MembersInjector, in the same order as the constructor parameters. Only
 * the permission manager is declared on PushActivity itself, and injectPermissionManager sets it
 * last.
 */
package com.dravilor.mobile.screen.pushnotifications;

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
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the Providers, so one instance can inject any number of PushActivity objects.
 */
public final class PushActivity_MembersInjector implements MembersInjector<PushActivity> {
    private final Provider<Prefs> prefsProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<AuthUseCase> authUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Supplies the Play Core ReviewManager, which goes to the base activity's field through
     * injectReviewManager.
     */
    private final Provider<ReviewManager> reviewManagerProvider;

    /**
     * Provides an EncoderUtil; the name says encode rather than encoder, matching injectEncodeUtil
     * on the base injector.
     */
    private final Provider<EncoderUtil> encodeUtilProvider;

    private final Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider;

    private final Provider<BalanceHiderSensor> balanceHiderSensorProvider;

    private final Provider<IpakLocaleManager> localeManagerProvider;

    private final Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider;

    private final Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider;

    /**
     * The name spells AntiFraud while the type is AntifraudManager; the base injector's method
     * follows the field name, injectAntiFraudManager.
     */
    private final Provider<AntifraudManager> antiFraudManagerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    /**
     * All fifteen Provider type arguments differ, so passing two of them in the wrong order fails
     * to compile instead of failing at injection.
     */
    public PushActivity_MembersInjector(Provider<Prefs> prefsProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider, Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider, Provider<BalanceHiderSensor> balanceHiderSensorProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider, Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider, Provider<AntifraudManager> antiFraudManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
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
        this.permissionManagerProvider = permissionManagerProvider;
    }

    /**
     * Mirrors the constructor, so adding a dependency means changing this signature, the
     * constructor, the fields and injectMembers together.
     */
    public static MembersInjector<PushActivity> create(Provider<Prefs> prefsProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider, Provider<CheckSecureDeviceUseCase> checkSecureDeviceUseCaseProvider, Provider<BalanceHiderSensor> balanceHiderSensorProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<IpakEmulatorDetector> ipakEmulatorDetectorProvider, Provider<SoftIdentificationFeatureApi> softIdentificationFeatureApiProvider, Provider<AntifraudManager> antiFraudManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<PermissionManager> permissionManagerProvider) {
        return new PushActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, permissionManagerProvider);
    }

    @Override
    public void injectMembers(PushActivity instance) {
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
        // Runs after every base field, so by the time permissionManager is assigned, all fourteen
        // base fields already hold their values.
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    /**
     * Assigns the field directly, so permissionManager on PushActivity must be reachable from this
     * package; a null argument is stored as is.
     */
    public static void injectPermissionManager(PushActivity instance,
                                               PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
