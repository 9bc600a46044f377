/*
 * Populates an IpakItemPicker with twenty-two dependencies taken from Dagger providers. The Prefs,
 * AuthUseCase, ErrorHandlerManager and SessionManager values are handed to static setters of
 * BaseCustomView_MembersInjector. The other eighteen are written into the picker's own fields by
 * setters declared here. The constructor or create stores the providers once, and injectMembers
 * queries them with get on every call, in the same order as the constructor parameters.
 */
package com.dravilor.mobile.view.picker;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseCustomView_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCase;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCase;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The twenty-two providers are final and set only by the constructor, so the injector keeps no
 * data about any picker and one instance can fill any number of pickers in turn.
 */
public final class IpakItemPicker_MembersInjector implements MembersInjector<IpakItemPicker> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * This is one of two ErrorHandlerManager providers. This one feeds the setter in
   * BaseCustomView_MembersInjector, while errorHandlerProvider feeds this class's errorHandler
   * field.
   */
  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * get on this field returns a SchedulerProvider, not a scheduler, which is what
   * injectSchedulerProvider expects.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DimenUtil> dimenUtilProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<FileUtil> filesUtilProvider;

  private final Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider;

  private final Provider<GetLoanProductsUseCase> getLoanProductsUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * This provider is requested separately from errorHandlerManagerProvider, so get is called on
   * both during one injectMembers pass. Whether the two fields end up holding the same object
   * depends on how each provider is bound.
   */
  private final Provider<ErrorHandlerManager> errorHandlerProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  /**
   * Provider<ErrorHandlerManager> appears twice, at the third and twenty-first positions. Swapping
   * those two arguments would still compile and route each provider to the other field. Every
   * other parameter type occurs once, so other misorderings fail to compile. Arguments are stored
   * without null checks.
   */
  public IpakItemPicker_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<Toaster> toasterProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<FileUtil> filesUtilProvider,
      Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider,
      Provider<GetLoanProductsUseCase> getLoanProductsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<ErrorHandlerManager> errorHandlerProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.prefsProvider = prefsProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dimenUtilProvider = dimenUtilProvider;
    this.toasterProvider = toasterProvider;
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getUserWalletsUseCaseProvider = getUserWalletsUseCaseProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.filesUtilProvider = filesUtilProvider;
    this.observeAllLoansUseCaseProvider = observeAllLoansUseCaseProvider;
    this.getLoanProductsUseCaseProvider = getLoanProductsUseCaseProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged, so
   * the caution about the two ErrorHandlerManager positions applies here as well.
   */
  public static MembersInjector<IpakItemPicker> create(Provider<Prefs> prefsProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DimenUtil> dimenUtilProvider,
      Provider<Toaster> toasterProvider,
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetUserWalletsUseCase> getUserWalletsUseCaseProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<FileUtil> filesUtilProvider,
      Provider<ObserveAllLoansUseCase> observeAllLoansUseCaseProvider,
      Provider<GetLoanProductsUseCase> getLoanProductsUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<ErrorHandlerManager> errorHandlerProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new IpakItemPicker_MembersInjector(prefsProvider, authUseCaseProvider, errorHandlerManagerProvider, sessionManagerProvider, cardsUseCaseProvider, loansUseCaseProvider, applicationUseCaseProvider, schedulerProvider, dimenUtilProvider, toasterProvider, getUserCardsUseCaseProvider, getUserWalletsUseCaseProvider, getUserAccountsUseCaseProvider, filesUtilProvider, observeAllLoansUseCaseProvider, getLoanProductsUseCaseProvider, cardsHelperProvider, dateTimeUtilProvider, textUtilProvider, resUtilProvider, errorHandlerProvider, localDataSourceProvider);
  }

  /**
   * Each provider's get runs just before its setter, top to bottom. If a get or a setter throws,
   * the steps already done stay applied and the rest are skipped. The setters declared in this
   * class store whatever get returned, null included, without a check.
   */
  @Override
  public void injectMembers(IpakItemPicker instance) {
    // The four values handed to BaseCustomView_MembersInjector are fetched and set first, before
    // any field that this class assigns itself.
    BaseCustomView_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseCustomView_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseCustomView_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseCustomView_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // From here on, each value goes to a setter declared in this class, which writes the matching
    // field of the picker directly.
    injectCardsUseCase(instance, cardsUseCaseProvider.get());
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    injectApplicationUseCase(instance, applicationUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDimenUtil(instance, dimenUtilProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectGetUserCardsUseCase(instance, getUserCardsUseCaseProvider.get());
    injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseProvider.get());
    injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseProvider.get());
    injectFilesUtil(instance, filesUtilProvider.get());
    injectObserveAllLoansUseCase(instance, observeAllLoansUseCaseProvider.get());
    injectGetLoanProductsUseCase(instance, getLoanProductsUseCaseProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    // localDataSource is the last value set, so it is written only after all twenty-one earlier
    // get and setter calls have succeeded.
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  /**
   * A direct field write with no checks, so cardsUseCase and every other field set by this class
   * must be non-private and reachable from this package. A null argument simply stores null.
   */
  public static void injectCardsUseCase(IpakItemPicker instance, CardsUseCase cardsUseCase) {
    instance.cardsUseCase = cardsUseCase;
  }

  public static void injectLoansUseCase(IpakItemPicker instance, LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectApplicationUseCase(IpakItemPicker instance,
      ApplicationUseCase applicationUseCase) {
    instance.applicationUseCase = applicationUseCase;
  }

  public static void injectSchedulerProvider(IpakItemPicker instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDimenUtil(IpakItemPicker instance, DimenUtil dimenUtil) {
    instance.dimenUtil = dimenUtil;
  }

  public static void injectToaster(IpakItemPicker instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectGetUserCardsUseCase(IpakItemPicker instance,
      GetUserCardsUseCase getUserCardsUseCase) {
    instance.getUserCardsUseCase = getUserCardsUseCase;
  }

  public static void injectGetUserWalletsUseCase(IpakItemPicker instance,
      GetUserWalletsUseCase getUserWalletsUseCase) {
    instance.getUserWalletsUseCase = getUserWalletsUseCase;
  }

  public static void injectGetUserAccountsUseCase(IpakItemPicker instance,
      GetUserAccountsUseCase getUserAccountsUseCase) {
    instance.getUserAccountsUseCase = getUserAccountsUseCase;
  }

  /**
   * The FileUtil value goes into a field named filesUtil, so this setter and its provider use that
   * spelling rather than the type's name.
   */
  public static void injectFilesUtil(IpakItemPicker instance, FileUtil filesUtil) {
    instance.filesUtil = filesUtil;
  }

  public static void injectObserveAllLoansUseCase(IpakItemPicker instance,
      ObserveAllLoansUseCase observeAllLoansUseCase) {
    instance.observeAllLoansUseCase = observeAllLoansUseCase;
  }

  public static void injectGetLoanProductsUseCase(IpakItemPicker instance,
      GetLoanProductsUseCase getLoanProductsUseCase) {
    instance.getLoanProductsUseCase = getLoanProductsUseCase;
  }

  /**
   * The CardsHelperApi value is stored under the name cardsHelper, which is the field this setter
   * writes.
   */
  public static void injectCardsHelper(IpakItemPicker instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }

  public static void injectDateTimeUtil(IpakItemPicker instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectTextUtil(IpakItemPicker instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectResUtil(IpakItemPicker instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Writes errorHandler only. The errorHandlerManager value is stored through
   * BaseCustomView_MembersInjector, so changing either setter leaves the other field as it is.
   */
  public static void injectErrorHandler(IpakItemPicker instance, ErrorHandlerManager errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocalDataSource(IpakItemPicker instance,
      LocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
