/*
 * Injects fields into an existing ExpressReceivePresenter. Five providers are stored at
 * construction and each is read once per injectMembers call. The LocalDataSource and
 * ErrorHandlerManager go through BasePresenter_MembersInjector for the base presenter.
 * TransferUseCase, SchedulerProvider and TextUtil are written straight into the presenter's own
 * fields by the static inject methods below.
 */
package com.dravilor.mobile.screen.transfer.express.receive;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressReceivePresenter_MembersInjector implements MembersInjector<ExpressReceivePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilProvider;

  public ExpressReceivePresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> textUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The arguments are passed on by
   * position, so the parameter order here must stay in step with the constructor's.
   */
  public static MembersInjector<ExpressReceivePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> textUtilProvider) {
    return new ExpressReceivePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(ExpressReceivePresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  public static void injectTransferUseCase(ExpressReceivePresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(ExpressReceivePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Static, so the same assignment can be reused without an injector instance. The textUtil field
   * must be accessible from this package for the direct write to compile.
   */
  public static void injectTextUtil(ExpressReceivePresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
