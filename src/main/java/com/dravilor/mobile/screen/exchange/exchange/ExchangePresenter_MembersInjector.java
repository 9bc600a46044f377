/*
 * Sets the injected fields of an existing ExchangePresenter from twelve stored providers.
 * injectMembers sends the first two values, the local data source and the error handler manager,
 * to BasePresenter_MembersInjector for the fields the presenter inherits. It passes the other ten
 * through this class's static setters, one per field. Providers are kept from construction and
 * read again on every injectMembers call. The setters are public and static, so a caller can also
 * set single fields with values it already holds.
 */
package com.dravilor.mobile.screen.exchange.exchange;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.FinanceUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangePresenter_MembersInjector implements MembersInjector<ExchangePresenter> {
  /**
   * Each field holds a provider rather than a value, so the dependency is only resolved when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FinanceUtil> financeUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider;

  /**
   * The order of the parameters matters to create, which passes the twelve providers in the same
   * order; the constructor does no null checks.
   */
  public ExchangePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<InfoUseCase> infoUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilProvider = textUtilProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.resUtilProvider = resUtilProvider;
    this.financeUtilProvider = financeUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.cardsLocalDataSourceProvider = cardsLocalDataSourceProvider;
  }

  /**
   * Static entry point that returns the injector as MembersInjector; it adds nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<ExchangePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TextUtil> textUtilProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<InfoUseCase> infoUseCaseProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider, Provider<FinanceUtil> financeUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<UserCardsLocalDataSource> cardsLocalDataSourceProvider) {
    return new ExchangePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, textUtilProvider, transferUseCaseProvider, infoUseCaseProvider, prefsProvider, resUtilProvider, financeUtilProvider, cardsHelperProvider, getUserCardsUseCaseProvider, cardsLocalDataSourceProvider);
  }

  /**
   * The presenter must already exist; the method writes into it and returns nothing, and a second
   * call replaces each field with a fresh provider result.
   */
  @Override
  public void injectMembers(ExchangePresenter instance) {
    // The two values for the base injector come first. If any provider's get throws, the fields
    // after it keep their previous values while the earlier ones are already overwritten.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // From here each value goes through this class's own setter, one per provider, in the same
    // order as the constructor parameters.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectFinanceUtil(instance, financeUtilProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    injectCardsLocalDataSource(instance, cardsLocalDataSourceProvider.get());
  }

  /**
   * Each setter assigns the field directly with no check, so the presenter's fields must be
   * visible in this package, and a null argument is stored as null.
   */
  public static void injectSchedulerProvider(ExchangePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTextUtil(ExchangePresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectTransferUseCase(ExchangePresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectInfoUseCase(ExchangePresenter instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectPrefs(ExchangePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectResUtil(ExchangePresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectFinanceUtil(ExchangePresenter instance, FinanceUtil financeUtil) {
    instance.financeUtil = financeUtil;
  }

  /**
   * The setter takes the CardsHelperApi interface, so whatever implementation the provider returns
   * is stored.
   */
  public static void injectCardsHelper(ExchangePresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  public static void injectGetUserCardsUseCase(ExchangePresenter instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  /**
   * Takes the cards data source, which is separate from the general LocalDataSource set through
   * the base injector at the start of injectMembers.
   */
  public static void injectCardsLocalDataSource(ExchangePresenter instance,
      UserCardsLocalDataSource cardsLocalDataSource) {
    instance.cardsLocalDataSource = cardsLocalDataSource;
  }
}
