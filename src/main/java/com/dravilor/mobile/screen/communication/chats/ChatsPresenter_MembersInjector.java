/*
 * Fills the dependency fields of a ChatsPresenter that already exists, the same way the
 * ChatPresenter injector does, with ResUtil in place of FileUtils. Five providers are stored at
 * construction, and injectMembers calls each get() once. The local data source and error handler
 * go to BasePresenter_MembersInjector, and the remaining three go to the static setters below.
 */
package com.dravilor.mobile.screen.communication.chats;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsPresenter_MembersInjector implements MembersInjector<ChatsPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  /**
   * The field is named schedulerProvider but holds a Provider<SchedulerProvider>; the inner object
   * is what reaches ChatsPresenter.schedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  public ChatsPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResUtil> resUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Static factory that matches the constructor's parameter order. Adding a dependency means
   * changing both parameter lists and injectMembers together.
   */
  public static MembersInjector<ChatsPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResUtil> resUtilProvider) {
    return new ChatsPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, communicationUseCaseProvider, schedulerProvider, resUtilProvider);
  }

  /**
   * Each get() runs just before its setter, so a provider that throws leaves the earlier fields
   * set and the later ones, such as resUtil, unchanged.
   */
  @Override
  public void injectMembers(ChatsPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  public static void injectCommunicationUseCase(ChatsPresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectSchedulerProvider(ChatsPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Assigns ChatsPresenter.resUtil directly, so that field must stay non-private for this class to
   * compile, and a null from the provider is stored without a check.
   */
  public static void injectResUtil(ChatsPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
