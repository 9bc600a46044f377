/*
 * Completes a FundraisingListPresenter once it exists by writing four dependencies taken from
 * javax.inject providers. The providers are stored by the constructor or by create and are only
 * resolved when injectMembers is called. Each call to injectMembers asks every provider for a
 * value. The local data source and error handler go in through BasePresenter_MembersInjector, and
 * the transfer use case and scheduler provider are written straight into the presenter. Whether
 * repeated calls get fresh or shared objects depends on how each provider was bound.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundraisingListPresenter_MembersInjector implements MembersInjector<FundraisingListPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FundraisingListPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FundraisingListPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FundraisingListPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FundraisingListPresenter instance) {
    // The order is base values first, then own fields. A get() that throws stops the sequence with
    // the earlier fields already set and the later ones still null.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectTransferUseCase(FundraisingListPresenter instance,
      TransferUseCase transferUseCase) {
    // This is a direct field write, so the presenter's transferUseCase cannot be private. The
    // static form lets other code inject this single field without building the whole injector.
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(FundraisingListPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
