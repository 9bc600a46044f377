/*
 * Fills a ChartActivity's injectable fields from Dagger providers. Most of the values belong to
 * the activity's base type and are written through BaseActivity_MembersInjector's static setters:
 * prefs, auth use case, scheduler, analytics manager, review manager and encoder util. The
 * date-time and text utils are fields of ChartActivity itself. This class's two static setters
 * write them after all the base-type fields. The constructor and create only store the providers,
 * and nothing is obtained from them until injectMembers runs.
 */
package com.dravilor.mobile.screen.history.pie_chart;

import com.google.android.play.core.review.ReviewManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.usecase.app.AppUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartActivity_MembersInjector implements MembersInjector<ChartActivity> {
    /**
     * Prefs here is the type from the com.aldavik shared-pref library, not the com.dravilor domain
     * Prefs type used by the presenter injectors.
     */
    private final Provider<Prefs> prefsProvider;
    private final Provider<AuthUseCase> authUseCaseProvider;
    private final Provider<AppUseCase> appUseCaseProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ReviewManager> reviewManagerProvider;
    private final Provider<EncoderUtil> encodeUtilProvider;

    /**
     * The two providers below feed fields declared on ChartActivity; the ones above feed the base
     * activity's fields through the base injector.
     */
    private final Provider<DateTimeUtil> dateTimeUtilProvider;
    private final Provider<TextUtil> textUtilProvider;

    public ChartActivity_MembersInjector(Provider<Prefs> prefsProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<AppUseCase> appUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ReviewManager> reviewManagerProvider, Provider<EncoderUtil> encodeUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider, Provider<TextUtil> textUtilProvider) {
        this.prefsProvider = prefsProvider;
        this.authUseCaseProvider = authUseCaseProvider;
        this.appUseCaseProvider = appUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.reviewManagerProvider = reviewManagerProvider;
        this.encodeUtilProvider = encodeUtilProvider;
        this.dateTimeUtilProvider = dateTimeUtilProvider;
        this.textUtilProvider = textUtilProvider;
    }

    /**
     * Static factory returning the interface type; it passes its arguments to the constructor
     * unchanged and in the same order.
     */
    public static MembersInjector<ChartActivity> create(
            Provider<Prefs> prefsProvider,
            Provider<AuthUseCase> authUseCaseProvider,
            Provider<AppUseCase> appUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ReviewManager> reviewManagerProvider,
            Provider<EncoderUtil> encodeUtilProvider,
            Provider<DateTimeUtil> dateTimeUtilProvider,
            Provider<TextUtil> textUtilProvider) {
        return new ChartActivity_MembersInjector(
                prefsProvider,
                authUseCaseProvider,
                appUseCaseProvider,
                schedulerProvider,
                analyticsManagerProvider,
                reviewManagerProvider,
                encodeUtilProvider,
                dateTimeUtilProvider,
                textUtilProvider);
    }

    @Override
    public void injectMembers(ChartActivity instance) {
        // Base-type fields go first, in this fixed order, then the two ChartActivity fields. Each
        // provider's get() runs once per call, and calling again runs every setter again with what
        // the providers return then.
        BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
        BaseActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseActivity_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
        BaseActivity_MembersInjector.injectEncodeUtil(instance, encodeUtilProvider.get());
        injectDateTimeUtil(instance, dateTimeUtilProvider.get());
        injectTextUtil(instance, textUtilProvider.get());
    }

    public static void injectDateTimeUtil(ChartActivity instance, DateTimeUtil dateTimeUtil) {
        // Direct field write with no null check; the field must not be private for this assignment
        // from another class to compile.
        instance.dateTimeUtil = dateTimeUtil;
    }

    public static void injectTextUtil(ChartActivity instance, TextUtil textUtil) {
        // Same pattern as injectDateTimeUtil: the value is stored as given, and a null instance
        // throws NullPointerException.
        instance.textUtil = textUtil;
    }
}
