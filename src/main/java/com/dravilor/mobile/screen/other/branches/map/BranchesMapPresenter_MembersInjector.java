/*
 * Injects four dependencies into a BranchesMapPresenter through Dagger's MembersInjector contract.
 * create wraps the providers in an injector, and injectMembers pulls one value from each and
 * stores it on the presenter. LocalDataSource and ErrorHandlerManager go to fields of the
 * presenter's base type via BasePresenter_MembersInjector. The communication use case and the
 * scheduler are written straight into the presenter by the static helpers below.
 */
package com.dravilor.mobile.screen.other.branches.map;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesMapPresenter_MembersInjector implements MembersInjector<BranchesMapPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the four providers unresolved; no value is requested until injectMembers is called.
   */
  public BranchesMapPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BranchesMapPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BranchesMapPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, communicationUseCaseProvider, schedulerProvider);
  }

  /**
   * Base-type fields come first; a provider that throws stops the sequence and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(BranchesMapPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectCommunicationUseCase(BranchesMapPresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  /**
   * Assigns the presenter's own schedulerProvider field, whereas the fragment injector routes its
   * scheduler through the base-class helper.
   */
  public static void injectSchedulerProvider(BranchesMapPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
