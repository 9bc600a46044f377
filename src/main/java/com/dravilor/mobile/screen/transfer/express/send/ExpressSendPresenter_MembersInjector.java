/*
 * Populates an ExpressSendPresenter that is already constructed with its six dependencies. The
 * constructor keeps one provider per dependency. injectMembers then asks each provider for a
 * value. The two base-presenter values are routed through BasePresenter_MembersInjector, and the
 * four send-specific ones (TransferUseCase, SchedulerProvider, ResUtil, CardsHelperApi) go through
 * the static setters here. Nothing is read from the presenter, so injecting the same instance
 * twice overwrites every field with fresh provider results.
 */
package com.dravilor.mobile.screen.transfer.express.send;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressSendPresenter_MembersInjector implements MembersInjector<ExpressSendPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Typed on CardsHelperApi, so any binding of that type can be supplied. The presenter field it
   * fills is named cardsHelper.
   */
  private final Provider<CardsHelperApi> cardsHelperProvider;

  public ExpressSendPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  public static MembersInjector<ExpressSendPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new ExpressSendPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider, resUtilProvider, cardsHelperProvider);
  }

  @Override
  public void injectMembers(ExpressSendPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
  }

  public static void injectTransferUseCase(ExpressSendPresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(ExpressSendPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectResUtil(ExpressSendPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Writes the field directly with no check, so a null result from the provider becomes a null
   * cardsHelper.
   */
  public static void injectCardsHelper(ExpressSendPresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }
}
