/*
 * Fills the dependency fields of an InquiryPresenter by implementing Dagger's MembersInjector. Ten
 * providers are stored when the injector is built and queried once each per injectMembers call.
 * Two of the resulting values go into fields inherited from the presenter base class through
 * BasePresenter_MembersInjector. The other eight are written by this class's static setters
 * straight into fields of InquiryPresenter.
 */
package com.dravilor.mobile.screen.other.inquiry;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryPresenter_MembersInjector implements MembersInjector<InquiryPresenter> {
    /**
     * These ten final provider fields are fixed at construction. They are resolved only inside
     * injectMembers, never when the injector is created.
     */
    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<ApplicationUseCase> applicationUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<TextUtil> textUtilProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<DateTimeUtil> dateTimeUtilProvider;

    private final Provider<ResUtil> resUtilProvider;

    private final Provider<CardsHelperApi> cardsHelperProvider;

    private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

    /**
     * The parameter types all differ, so a swapped argument will not compile. The order here must
     * still match the order create passes them in.
     */
    public InquiryPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
            Provider<ErrorHandlerManager> errorHandlerManagerProvider,
            Provider<ApplicationUseCase> applicationUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
            Provider<Prefs> prefsProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
            Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
            Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.applicationUseCaseProvider = applicationUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.textUtilProvider = textUtilProvider;
        this.prefsProvider = prefsProvider;
        this.dateTimeUtilProvider = dateTimeUtilProvider;
        this.resUtilProvider = resUtilProvider;
        this.cardsHelperProvider = cardsHelperProvider;
        this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    }

    /**
     * Returns a fresh injector on every call and only forwards its arguments.
     */
    public static MembersInjector<InquiryPresenter> create(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<ErrorHandlerManager> errorHandlerManagerProvider,
            Provider<ApplicationUseCase> applicationUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
            Provider<Prefs> prefsProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
            Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
            Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
        return new InquiryPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, applicationUseCaseProvider, schedulerProvider, textUtilProvider, prefsProvider, dateTimeUtilProvider, resUtilProvider, cardsHelperProvider, cardsLocalDataSourceProvider);
    }

    @Override
    public void injectMembers(InquiryPresenter instance) {
        // Local data source and error handler are base-class fields, so they are set through the
        // base injector before any of the presenter's own fields.
        BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
        BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
        // From here on, each value goes into a field declared on InquiryPresenter, set through
        // this class's own setters in the same order the providers were given.
        injectApplicationUseCase(instance, applicationUseCaseProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectTextUtil(instance, textUtilProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectDateTimeUtil(instance, dateTimeUtilProvider.get());
        injectResUtil(instance, resUtilProvider.get());
        injectCardsHelper(instance, cardsHelperProvider.get());
        injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    }

    /**
     * Like every setter below, this one assigns the field directly with no null check. The field
     * must therefore be visible from this package, and a single field can be replaced without
     * running the full injection.
     */
    public static void injectApplicationUseCase(InquiryPresenter instance,
            ApplicationUseCase applicationUseCase) {
        instance.applicationUseCase = applicationUseCase;
    }

    public static void injectSchedulerProvider(InquiryPresenter instance,
            SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectTextUtil(InquiryPresenter instance, TextUtil textUtil) {
        instance.textUtil = textUtil;
    }

    public static void injectPrefs(InquiryPresenter instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    public static void injectDateTimeUtil(InquiryPresenter instance, DateTimeUtil dateTimeUtil) {
        instance.dateTimeUtil = dateTimeUtil;
    }

    public static void injectResUtil(InquiryPresenter instance, ResUtil resUtil) {
        instance.resUtil = resUtil;
    }

    public static void injectCardsHelper(InquiryPresenter instance, CardsHelperApi cardsHelper) {
        instance.cardsHelper = cardsHelper;
    }

    public static void injectCardsLocalDataSource(InquiryPresenter instance,
            UserCardsLocalDataSource cardsLocalDataSource) {
        instance.cardsLocalDataSource = cardsLocalDataSource;
    }
}
