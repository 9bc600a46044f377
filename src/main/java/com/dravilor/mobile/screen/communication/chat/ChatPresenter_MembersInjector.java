/*
 * Fills the dependency fields of a ChatPresenter that already exists, in the same way as the
 * ChatActivity injector in this package but with a smaller set. Five providers are stored at
 * construction, and injectMembers calls get() once on each. The local data source and error
 * handler go through BasePresenter_MembersInjector's static setters, and the other three go into
 * ChatPresenter's own fields via the static setters here.
 */
package com.dravilor.mobile.screen.communication.chat;

import com.callatia.file.api.FileUtils;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommunicationUseCase> communicationUseCaseProvider;

  /**
   * This field holds a Provider of the SchedulerProvider, not a scheduler itself; its get()
   * returns the object that injectSchedulerProvider stores.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Stores the five providers without calling them. A null provider only fails, with a
   * NullPointerException, once injectMembers reaches it.
   */
  public ChatPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FileUtils> fileUtilsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.communicationUseCaseProvider = communicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommunicationUseCase> communicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FileUtils> fileUtilsProvider) {
    return new ChatPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, communicationUseCaseProvider, schedulerProvider, fileUtilsProvider);
  }

  /**
   * Base-presenter fields are set before the presenter's own ones. If a get() throws partway, the
   * setters that already ran keep their values and the remaining fields stay unchanged.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommunicationUseCase(instance, communicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so communicationUseCase, schedulerProvider and
   * fileUtils on ChatPresenter must stay visible to this package for this class to compile.
   */
  public static void injectCommunicationUseCase(ChatPresenter instance,
      CommunicationUseCase communicationUseCase) {
    instance.communicationUseCase = communicationUseCase;
  }

  public static void injectSchedulerProvider(ChatPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectFileUtils(ChatPresenter instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
