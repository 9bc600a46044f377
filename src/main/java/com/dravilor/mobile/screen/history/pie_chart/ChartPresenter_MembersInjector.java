/*
 * Fills a ChartPresenter's injectable fields from seven Dagger providers. The local data source
 * belongs to the presenter's base type and is set through BasePresenter_MembersInjector. The
 * scheduler, history use case, date-time, resource and text utils and the FirebaseAnalytics
 * instance are fields of ChartPresenter, and this class's static setters set them. Providers are
 * stored at construction and read only inside injectMembers, with one get() per provider per call.
 */
package com.dravilor.mobile.screen.history.pie_chart;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.history.HistoryUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartPresenter_MembersInjector implements MembersInjector<ChartPresenter> {
    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<HistoryUseCase> historyUseCaseProvider;

    private final Provider<DateTimeUtil> dateTimeUtilProvider;

    private final Provider<ResUtil> resUtilProvider;

    private final Provider<TextUtil> textUtilProvider;

    /**
     * Supplies the Firebase Analytics instance for the presenter's mFirebaseAnalytics field; the
     * field's m prefix carries over into the provider and setter names.
     */
    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

    /**
     * Only stores references. A provider that cannot produce its value fails later, inside
     * injectMembers, not here.
     */
    public ChartPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<HistoryUseCase> historyUseCaseProvider, Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider, Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.historyUseCaseProvider = historyUseCaseProvider;
        this.dateTimeUtilProvider = dateTimeUtilProvider;
        this.resUtilProvider = resUtilProvider;
        this.textUtilProvider = textUtilProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    }

    public static MembersInjector<ChartPresenter> create(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<HistoryUseCase> historyUseCaseProvider,
            Provider<DateTimeUtil> dateTimeUtilProvider,
            Provider<ResUtil> resUtilProvider,
            Provider<TextUtil> textUtilProvider,
            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
        // Delegates to the constructor with the arguments unchanged, returning the injector as its
        // interface type.
        return new ChartPresenter_MembersInjector(
                localDataSourceProvider,
                schedulerProvider,
                historyUseCaseProvider,
                dateTimeUtilProvider,
                resUtilProvider,
                textUtilProvider,
                mFirebaseAnalyticsProvider);
    }

    @Override
    public void injectMembers(ChartPresenter instance) {
        // The base-type field is written before any of the six ChartPresenter fields. If a
        // provider throws, the fields set before it keep their new values and the later ones stay
        // untouched, since nothing is rolled back.
        BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectHistoryUseCase(instance, historyUseCaseProvider.get());
        injectDateTimeUtil(instance, dateTimeUtilProvider.get());
        injectResUtil(instance, resUtilProvider.get());
        injectTextUtil(instance, textUtilProvider.get());
        injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    }

    public static void injectSchedulerProvider(ChartPresenter instance,
                                               SchedulerProvider schedulerProvider) {
        // Each static setter is a bare field assignment, so a caller can set a single dependency
        // without building the whole injector or touching the other fields.
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectHistoryUseCase(ChartPresenter instance,
                                            HistoryUseCase historyUseCase) {
        instance.historyUseCase = historyUseCase;
    }

    public static void injectDateTimeUtil(ChartPresenter instance, DateTimeUtil dateTimeUtil) {
        instance.dateTimeUtil = dateTimeUtil;
    }

    public static void injectResUtil(ChartPresenter instance, ResUtil resUtil) {
        instance.resUtil = resUtil;
    }

    public static void injectTextUtil(ChartPresenter instance, TextUtil textUtil) {
        instance.textUtil = textUtil;
    }

    public static void injectMFirebaseAnalytics(ChartPresenter instance,
                                                FirebaseAnalytics mFirebaseAnalytics) {
        // Stores the instance exactly as its provider returned it, with no null check; a null
        // presenter throws NullPointerException here.
        instance.mFirebaseAnalytics = mFirebaseAnalytics;
    }
}
