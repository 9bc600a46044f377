/*
 * Supplies a BranchesPresenter with four dependencies through Dagger's MembersInjector contract.
 * The providers are stored at construction and read in injectMembers. The local data source and
 * the error handler manager go to inherited members through BasePresenter_MembersInjector, while
 * the info use case and the scheduler provider are written into the presenter's own fields.
 */
package com.dravilor.mobile.screen.other.branches;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesPresenter_MembersInjector implements MembersInjector<BranchesPresenter> {
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;
    private final Provider<InfoUseCase> infoUseCaseProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public BranchesPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
                                             Provider<ErrorHandlerManager> errorHandlerManagerProvider,
                                             Provider<InfoUseCase> infoUseCaseProvider,
                                             Provider<SchedulerProvider> schedulerProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.infoUseCaseProvider = infoUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<BranchesPresenter> create(Provider<LocalDataSource> localDataSourceProvider,
                                                            Provider<ErrorHandlerManager> errorHandlerManagerProvider,
                                                            Provider<InfoUseCase> infoUseCaseProvider,
                                                            Provider<SchedulerProvider> schedulerProvider) {
        return new BranchesPresenter_MembersInjector(localDataSourceProvider,
                errorHandlerManagerProvider,
                infoUseCaseProvider,
                schedulerProvider);
    }

    /**
     * Asks each provider once per call, with inherited members first. Unlike in the activity and
     * fragment injectors, the scheduler provider is set through this class's own helper rather
     * than a base one.
     */
    @Override
    public void injectMembers(BranchesPresenter instance) {
        BasePresenter_MembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider.get());
        BasePresenter_MembersInjector.injectErrorHandlerManager(instance, this.errorHandlerManagerProvider.get());
        injectInfoUseCase(instance, this.infoUseCaseProvider.get());
        injectSchedulerProvider(instance, this.schedulerProvider.get());
    }

    /**
     * These are direct field writes with no null check, so both fields must be accessible from
     * this package. Either helper can be called on its own to set a single field.
     */
    public static void injectInfoUseCase(BranchesPresenter instance, InfoUseCase infoUseCase) {
        instance.infoUseCase = infoUseCase;
    }

    public static void injectSchedulerProvider(BranchesPresenter instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
