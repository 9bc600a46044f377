/*
 * Fills the dependency fields of an InquiryActivity by implementing Dagger's MembersInjector. The
 * constructor, or the static create factory, stores sixteen providers. Nothing is requested from
 * them until injectMembers runs, and then each provider is asked for one value. Fourteen of those
 * values go into fields the activity inherits, set through BaseActivity_MembersInjector. The
 * remaining two, the date/time and text helpers, go into fields declared on InquiryActivity and
 * are set by this class's own static setters, which other code may also call directly.
 */
package com.dravilor.mobile.screen.other.inquiry;

import com.google.android.play.core.review.ReviewManager;
import com.seldetec.secure_settings.api.CheckSecureDeviceUseCase;
import com.seldetec.secure_settings.api.IpakEmulatorDetector;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryActivity_MembersInjector implements MembersInjector<InquiryActivity> {
    /**
     * All sixteen provider fields are final and set only in the constructor. The injector keeps
     * providers instead of resolved objects, so building it does not create any dependency, and
     * one injector can fill any number of activities.
     */
    private final Provider<Prefs> prefsProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<AuthUseCase> authUseCaseProvider;

    /**
     * Holds a provider whose values are SchedulerProvider objects; the field name drops the word
     * that the other provider fields repeat.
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

    private final Provider<DateTimeUtil> dateTimeUtilProvider;

    private final Provider<TextUtil> textUtilProvider;

    /**
     * Each parameter is a Provider of a different type, so passing two of them in the wrong
     * positions fails to compile. Callers must still keep this order, which create mirrors
     * exactly.
     */
    public InquiryActivity_MembersInjector(Provider<Prefs> prefsProvider,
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
                                           Provider<DateTimeUtil> dateTimeUtilProvider,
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
        this.dateTimeUtilProvider = dateTimeUtilProvider;
        this.textUtilProvider = textUtilProvider;
    }

    /**
     * Only forwards its arguments to the constructor and returns a new injector on every call,
     * with nothing cached. It gives callers a typed MembersInjector without naming the concrete
     * class.
     */
    public static MembersInjector<InquiryActivity> create(Provider<Prefs> prefsProvider,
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
                                                          Provider<DateTimeUtil> dateTimeUtilProvider,
                                                          Provider<TextUtil> textUtilProvider) {
        return new InquiryActivity_MembersInjector(prefsProvider, errorHandlerManagerProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, reviewManagerProvider, encodeUtilProvider, checkSecureDeviceUseCaseProvider, balanceHiderSensorProvider, localeManagerProvider, ipakEmulatorDetectorProvider, softIdentificationFeatureApiProvider, antiFraudManagerProvider, sessionManagerProvider, dateTimeUtilProvider, textUtilProvider);
    }

    @Override
    public void injectMembers(InquiryActivity instance) {
        // The inherited fields are filled first and in a fixed order, all through the base class's
        // static setters. This class does not assign those base fields itself.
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
        // These last two fields are declared on InquiryActivity itself rather than its base, so
        // this class's own setters assign them after all fourteen inherited ones.
        injectDateTimeUtil(instance, dateTimeUtilProvider.get());
        injectTextUtil(instance, textUtilProvider.get());
    }

    /**
     * Writes the field directly, which requires dateTimeUtil to be visible from this package and
     * not private. No null check is made, so passing null leaves the field null.
     */
    public static void injectDateTimeUtil(InquiryActivity instance, DateTimeUtil dateTimeUtil) {
        instance.dateTimeUtil = dateTimeUtil;
    }

    /**
     * Can be called on its own to set just this one field without building the injector or
     * touching the other fifteen. As with injectDateTimeUtil, whatever is passed, null included,
     * is stored unchanged.
     */
    public static void injectTextUtil(InquiryActivity instance, TextUtil textUtil) {
        instance.textUtil = textUtil;
    }
}
