/*
 * Injects fifteen dependencies into an IpakStatement screen through Dagger's MembersInjector
 * interface: use cases for history, cards, loans, accounts, visa, deposits and shared operations,
 * plus formatting, resource, scheduling, preference, PDF and error-handling helpers. Providers are
 * captured at construction and are not resolved until injectMembers runs. That method pulls one
 * value from each provider and hands it to a static setter that writes the screen's field
 * directly. As a result, nothing on the instance is set before injectMembers is called.
 */
package com.dravilor.mobile.view.statement;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.usecase.accounts.AccountsUseCase;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.usecase.deposits.DepositsUseCase;
import com.dravilor.mobile.usecase.history.HistoryUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.EmojiUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakStatement_MembersInjector implements MembersInjector<IpakStatement> {
  /**
   * These providers are resolved once per injectMembers call, not when the injector is built, so a
   * binding that fails only surfaces at injection time.
   */
  private final Provider<HistoryUseCase> historyUseCaseProvider;

  private final Provider<CardsUseCase> cardsUseCaseProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  private final Provider<VisaUseCase> visaUseCaseProvider;

  /**
   * The DepositsUseCase provider is stored under this name and ends up in the screen's
   * depositUseCase field, as set in injectDepositUseCase.
   */
  private final Provider<DepositsUseCase> depositUseCaseProvider;

  /**
   * This holds a Provider of SchedulerProvider; it is a separate thing from the SchedulerProvider
   * instance that gets written into the screen's schedulerProvider field.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<EmojiUtil> emojiUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  /**
   * Keeps all fifteen providers in parameter order without checking them; a null argument is
   * accepted here and throws only when injectMembers calls get() on it.
   */
  public IpakStatement_MembersInjector(Provider<HistoryUseCase> historyUseCaseProvider,
      Provider<CardsUseCase> cardsUseCaseProvider, Provider<LoansUseCase> loansUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider, Provider<DepositsUseCase> depositUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<EmojiUtil> emojiUtilProvider, Provider<Prefs> prefsProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.cardsUseCaseProvider = cardsUseCaseProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
    this.visaUseCaseProvider = visaUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.emojiUtilProvider = emojiUtilProvider;
    this.prefsProvider = prefsProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.getHistoryListAsPdfUseCaseProvider = getHistoryListAsPdfUseCaseProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  /**
   * Static factory taking the same fifteen providers in the same order as the constructor; callers
   * must keep that order because several parameters share no type checks beyond their generic
   * Provider type.
   */
  public static MembersInjector<IpakStatement> create(
      Provider<HistoryUseCase> historyUseCaseProvider, Provider<CardsUseCase> cardsUseCaseProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<AccountsUseCase> accountsUseCaseProvider,
      Provider<VisaUseCase> visaUseCaseProvider, Provider<DepositsUseCase> depositUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<EmojiUtil> emojiUtilProvider, Provider<Prefs> prefsProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new IpakStatement_MembersInjector(historyUseCaseProvider, cardsUseCaseProvider, loansUseCaseProvider, accountsUseCaseProvider, visaUseCaseProvider, depositUseCaseProvider, schedulerProvider, dateTimeUtilProvider, resUtilProvider, textUtilProvider, emojiUtilProvider, prefsProvider, commonUseCaseProvider, getHistoryListAsPdfUseCaseProvider, errorHandlerManagerProvider);
  }

  /**
   * Assigns every field in a fixed sequence, from historyUseCase through errorHandlerManager.
   * Repeating the call re-resolves each provider and overwrites the existing values.
   */
  @Override
  public void injectMembers(IpakStatement instance) {
    // If a provider throws here or further down, the fields assigned before that point keep their
    // new values and the later ones are not set, which leaves the screen partly injected.
    injectHistoryUseCase(instance, historyUseCaseProvider.get());
    injectCardsUseCase(instance, cardsUseCaseProvider.get());
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    injectAccountsUseCase(instance, accountsUseCaseProvider.get());
    injectVisaUseCase(instance, visaUseCaseProvider.get());
    injectDepositUseCase(instance, depositUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectEmojiUtil(instance, emojiUtilProvider.get());
    // Prefs is resolved after the use cases and helpers above it; no step depends on an earlier
    // field, so this order only decides which fields are already set if a later get() fails.
    injectPrefs(instance, prefsProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectGetHistoryListAsPdfUseCase(instance, getHistoryListAsPdfUseCaseProvider.get());
    // The error handler is the last assignment, so any failure in an earlier provider leaves
    // errorHandlerManager unset on the instance.
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * Each static setter writes a single field with no side effects and can be called outside
   * injectMembers, for example to swap in one dependency. The target fields must be visible to
   * this package for the direct assignment to compile.
   */
  public static void injectHistoryUseCase(IpakStatement instance, HistoryUseCase historyUseCase) {
    instance.historyUseCase = historyUseCase;
  }

  public static void injectCardsUseCase(IpakStatement instance, CardsUseCase cardsUseCase) {
    instance.cardsUseCase = cardsUseCase;
  }

  public static void injectLoansUseCase(IpakStatement instance, LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectAccountsUseCase(IpakStatement instance,
      AccountsUseCase accountsUseCase) {
    instance.accountsUseCase = accountsUseCase;
  }

  public static void injectVisaUseCase(IpakStatement instance, VisaUseCase visaUseCase) {
    instance.visaUseCase = visaUseCase;
  }

  /**
   * The parameter type is DepositsUseCase, while the field is named depositUseCase; both names are
   * used exactly as declared on the screen.
   */
  public static void injectDepositUseCase(IpakStatement instance,
      DepositsUseCase depositUseCase) {
    instance.depositUseCase = depositUseCase;
  }

  public static void injectSchedulerProvider(IpakStatement instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDateTimeUtil(IpakStatement instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectResUtil(IpakStatement instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectTextUtil(IpakStatement instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectEmojiUtil(IpakStatement instance, EmojiUtil emojiUtil) {
    instance.emojiUtil = emojiUtil;
  }

  public static void injectPrefs(IpakStatement instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectCommonUseCase(IpakStatement instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  /**
   * The value is stored exactly as passed, without a null check, so a null from the provider
   * becomes a null field on the screen.
   */
  public static void injectGetHistoryListAsPdfUseCase(IpakStatement instance,
      GetHistoryListAsPdfUseCase getHistoryListAsPdfUseCase) {
    instance.getHistoryListAsPdfUseCase = getHistoryListAsPdfUseCase;
  }

  public static void injectErrorHandlerManager(IpakStatement instance,
      ErrorHandlerManager errorHandlerManager) {
    // This is the last field written by injectMembers; assigning it again through this method
    // simply replaces the earlier handler.
    instance.errorHandlerManager = errorHandlerManager;
  }
}
