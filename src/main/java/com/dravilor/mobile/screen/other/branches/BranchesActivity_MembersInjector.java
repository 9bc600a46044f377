/*
 * Supplies a BranchesActivity with fifteen dependencies through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, stores one javax.inject Provider per dependency,
 * and injectMembers later asks each provider for a value and writes it into the given activity.
 * Fourteen of those values go to inherited members through the static helpers of
 * BaseActivity_MembersInjector. Only the permission checker is written through this class's own
 * helper. Apart from the fifteen final provider references the injector keeps no state, so one
 * instance can fill several activities, each call asking every provider again.
 */
package com.dravilor.mobile.screen.other.branches;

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

public final class BranchesActivity_MembersInjector implements MembersInjector<BranchesActivity> {
    /**
     * The fields hold providers, not values, so building the injector resolves nothing. Each
     * provider is only asked for its value inside injectMembers, and all fifteen references are
     * final and set once by the constructor.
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
     * Stores the providers exactly as passed, with no null checks. A null provider goes unnoticed
     * here and only fails with a NullPointerException when injectMembers calls get on it.
     */
    public BranchesActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
                                            Provider<MyPermissionChecker> permissionCheckerProvider) {
        // Each argument lands in the field of the same name, and nothing is read here, so the
        // order of these assignments has no effect.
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
     * Static factory that only forwards its arguments to the constructor in the same order. Every
     * parameter has a distinct Provider type, so passing two of them in swapped order does not
     * compile, which keeps this list and the constructor's list in step.
     */
    public static MembersInjector<BranchesActivity> create(Provider<Prefs> prefsProvider,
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
                                                           Provider<MyPermissionChecker> permissionCheckerProvider) {
        return new BranchesActivity_MembersInjector(
                prefsProvider,
                errorHandlerManagerProvider,
                authUseCaseProvider,
                schedulerProvider,
                analyticsManagerProvider,
                reviewManagerProvider,
                encodeUtilProvider,
                checkSecureDeviceUseCaseProvider,
                balanceHiderSensorProvider,
                localeManagerProvider,
                ipakEmulatorDetectorProvider,
                softIdentificationFeatureApiProvider,
                antiFraudManagerProvider,
                sessionManagerProvider,
                permissionCheckerProvider
        );
    }

    /**
     * Fills one activity by calling each provider's get once per call, in the order the fields are
     * declared, and handing each result to a setter. If a get call throws, the members set before
     * it keep their new values and the rest stay untouched, leaving the activity partly injected.
     */
    @Override
    public void injectMembers(BranchesActivity instance) {
        // These fourteen calls cover members inherited from the base activity. They are passed to
        // the static helpers of BaseActivity_MembersInjector, and this class never assigns those
        // members directly.
        BaseActivity_MembersInjector.injectPrefs(instance, this.prefsProvider.get());
        BaseActivity_MembersInjector.injectErrorHandlerManager(instance, this.errorHandlerManagerProvider.get());
        BaseActivity_MembersInjector.injectAuthUseCase(instance, this.authUseCaseProvider.get());
        BaseActivity_MembersInjector.injectSchedulerProvider(instance, this.schedulerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectReviewManager(instance, this.reviewManagerProvider.get());
        BaseActivity_MembersInjector.injectEncodeUtil(instance, this.encodeUtilProvider.get());
        BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, this.checkSecureDeviceUseCaseProvider.get());
        BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, this.balanceHiderSensorProvider.get());
        BaseActivity_MembersInjector.injectLocaleManager(instance, this.localeManagerProvider.get());
        BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, this.ipakEmulatorDetectorProvider.get());
        BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, this.softIdentificationFeatureApiProvider.get());
        BaseActivity_MembersInjector.injectAntiFraudManager(instance, this.antiFraudManagerProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        // Only the permission checker belongs to BranchesActivity itself, so it is set through
        // this class's own helper, after every inherited member has been supplied.
        injectPermissionChecker(instance, this.permissionCheckerProvider.get());
    }

    /**
     * Writes the value straight into the activity's permissionChecker field, with no null check.
     * The field must be visible from this package because the helper assigns it directly rather
     * than calling a setter. Being static, the helper can set this one field on an activity
     * without building the whole injector.
     */
    public static void injectPermissionChecker(BranchesActivity instance, MyPermissionChecker permissionChecker) {
        instance.permissionChecker = permissionChecker;
    }
}
