/*
 * Fills the dependency fields of a FundraisingDetailsPresenter after the object has been
 * constructed, using four javax.inject providers. The constructor and the static create factory
 * only store the providers and resolve nothing. injectMembers then calls get() on each provider
 * and writes the results. It sets the two values meant for BasePresenter first, through
 * BasePresenter_MembersInjector, and then the presenter's own transferUseCase and
 * schedulerProvider. Until injectMembers runs, the presenter's own fields keep their default null.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundraisingDetailsPresenter_MembersInjector implements MembersInjector<FundraisingDetailsPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FundraisingDetailsPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FundraisingDetailsPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FundraisingDetailsPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FundraisingDetailsPresenter instance) {
    // Base values are written before the presenter's own fields. If any get() throws, the
    // exception leaves injectMembers uncaught. The fields written before it stay set and the later
    // ones remain null.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectTransferUseCase(FundraisingDetailsPresenter instance,
      TransferUseCase transferUseCase) {
    // The field is assigned directly, so transferUseCase must not be private and must stay visible
    // from this package. A null instance throws NullPointerException at this assignment.
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(FundraisingDetailsPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
