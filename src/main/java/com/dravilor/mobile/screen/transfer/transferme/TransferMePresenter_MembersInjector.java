/*
 * Fills ten injected fields of a TransferMePresenter after the presenter is constructed. The
 * constructor and create store one javax.inject.Provider per field. injectMembers calls get() on
 * each provider and passes the value to a static setter that writes the field. The local data
 * source and the error handler manager are fields of the base presenter and go through
 * BasePresenter_MembersInjector; the other eight are written by setters in this class. Any setter
 * can be called alone to replace one field.
 */
package com.dravilor.mobile.screen.transfer.transferme;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMePresenter_MembersInjector implements MembersInjector<TransferMePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Supplies a UserCardsLocalDataSource, a different type from the LocalDataSource above. The two
   * fill separate fields: cardsLocalDataSource here, and the base presenter's local data source
   * through the base injector.
   */
  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only stores references. With ten distinct generic types, a misordered argument
   * list fails to compile instead of silently swapping two dependencies.
   */
  public TransferMePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TransferMePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TransferMePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, transferUseCaseProvider, schedulerProvider, textUtilProvider, resUtilProvider, cardsLocalDataSourceProvider, findSourceFromDBUseCaseProvider, cardsHelperProvider, analyticsManagerProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, and the injector keeps no reference to
   * the values it hands out. If a get() throws, injection stops at that point, and the later
   * fields stay as they were before the call.
   */
  @Override
  public void injectMembers(TransferMePresenter instance) {
    // These two base-presenter fields are written first, through the base class's setters, so they
    // are set before any of this presenter's own fields.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
    injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectTransferUseCase(TransferMePresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(TransferMePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTextUtil(TransferMePresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(TransferMePresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Assigns without a null check. The field must not be private, since it is written from this
   * class in the same package.
   */
  public static void injectCardsLocalDataSource(TransferMePresenter instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }

  public static void injectFindSourceFromDBUseCase(TransferMePresenter instance,
      FindSourceFromDBUseCase findSourceFromDBUseCase) {
    instance.findSourceFromDBUseCase = findSourceFromDBUseCase;
  }

  public static void injectCardsHelper(TransferMePresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  /**
   * This is the last field written by injectMembers, so it is the one left unset by a failure in
   * any earlier get().
   */
  public static void injectAnalyticsManager(TransferMePresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
