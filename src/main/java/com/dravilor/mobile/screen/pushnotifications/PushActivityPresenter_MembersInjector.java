/*
 * Supplies the dependency fields of an existing PushActivityPresenter under Dagger's
 * MembersInjector contract. Five Providers are held from construction. Each injectMembers call
 * takes one value from each of them and writes it in. Base presenter fields come first, through
 * BasePresenter_MembersInjector. The info use case, scheduler and preferences fields follow, set
 * by the static methods below.
 */
package com.dravilor.mobile.screen.pushnotifications;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushActivityPresenter_MembersInjector implements MembersInjector<PushActivityPresenter> {
    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<InfoUseCase> infoUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Unlike the suppliers presenter injector, this Provider and its target use the singular name
     * pref, so injectPref writes instance.pref, not a field named prefs.
     */
    private final Provider<Prefs> prefProvider;

    public PushActivityPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<InfoUseCase> infoUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.infoUseCaseProvider = infoUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.prefProvider = prefProvider;
    }

    public static MembersInjector<PushActivityPresenter> create(Provider<LocalDataSource> localDataSourceProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<InfoUseCase> infoUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefProvider) {
        return new PushActivityPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, infoUseCaseProvider, schedulerProvider, prefProvider);
    }

    @Override
    public void injectMembers(PushActivityPresenter instance) {
        BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
        BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
        injectInfoUseCase(instance, infoUseCaseProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectPref(instance, prefProvider.get());
    }

    public static void injectInfoUseCase(PushActivityPresenter instance, InfoUseCase infoUseCase) {
        instance.infoUseCase = infoUseCase;
    }

    /**
     * Stores the SchedulerProvider argument, not the injector's Provider field of the same name.
     */
    public static void injectSchedulerProvider(PushActivityPresenter instance,
                                               SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectPref(PushActivityPresenter instance, Prefs pref) {
        instance.pref = pref;
    }
}
