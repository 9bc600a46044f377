/*
 * Fills the four dependency fields of a ChatTypePresenter from four providers. The constructor or
 * create stores the providers. injectMembers then asks each provider for one value, sets the two
 * fields inherited from the base presenter through BasePresenter_MembersInjector, and sets the
 * presenter's own two fields through the static setters here.
 */
package com.dravilor.mobile.screen.communication.type;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one injector can fill any number of presenters, and every
 * injectMembers call asks each provider again.
 */
public final class ChatTypePresenter_MembersInjector implements MembersInjector<ChatTypePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are stored without null checks, so a null one fails only when injectMembers calls
   * get on it.
   */
  public ChatTypePresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ChatTypePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatTypePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, communicationUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ChatTypePresenter instance) {
    // Inherited fields are written before the presenter's own; if a get call throws partway, the
    // fields already written keep their values and the rest stay unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and reachable from this package; it can
   * be called alone to replace one dependency without running injectMembers.
   */
  public static void injectCommunicationUseCase(ChatTypePresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectSchedulerProvider(ChatTypePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
