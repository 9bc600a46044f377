/*
 * Fills the four injected fields of a VisaDirectCountriesPresenter once the presenter exists. Two
 * of the fields are declared in the base presenter and are set through
 * BasePresenter_MembersInjector. The other two are set by the static setters here. The constructor
 * and create only keep the providers, and injectMembers calls get() on each one in turn.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisaDirectCountriesPresenter_MembersInjector implements MembersInjector<VisaDirectCountriesPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * Supplies the presenter's field named useCase, which is typed as TransferUseCase.
   */
  private final Provider<TransferUseCase> useCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VisaDirectCountriesPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> useCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<VisaDirectCountriesPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> useCaseProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new VisaDirectCountriesPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, useCaseProvider, schedulerProvider);
  }

  /**
   * The order is the base fields, then useCase, then schedulerProvider. An exception from any
   * get() stops the sequence and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(VisaDirectCountriesPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * This is a plain field write with no null check. The target field must be visible from this
   * package for the assignment to compile.
   */
  public static void injectUseCase(VisaDirectCountriesPresenter instance, TransferUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSchedulerProvider(VisaDirectCountriesPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
