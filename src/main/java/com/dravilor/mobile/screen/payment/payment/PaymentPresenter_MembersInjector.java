/*
 * Fills the dependency fields of an already constructed PaymentPresenter from eleven Provider
 * objects held by this dagger.MembersInjector. A caller builds it through create or the
 * constructor, then calls injectMembers once per presenter. Each such call asks every provider for
 * a value via get and hands that value to a setter. The two fields declared on the base presenter
 * are set through BasePresenter_MembersInjector before the nine presenter-specific ones, which the
 * static inject methods below write. Nothing is cached between calls, so the presenter receives
 * whatever each provider returns at that moment.
 */
package com.dravilor.mobile.screen.payment.payment;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.parser.IpakQrParser;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final references to providers and never keeps a reference to a presenter it fills, so
 * one injector can be applied to many presenters.
 */
public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * Although this field is named schedulerProvider, it is a javax.inject Provider wrapping a
   * SchedulerProvider, so calling get() on it yields the SchedulerProvider object stored in the
   * presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TermsUtil> termsUtilProvider;

  private final Provider<IpakQrParser> qrParserProvider;

  private final Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  /**
   * Stores each provider as given without calling get, so no dependency is resolved until
   * injectMembers runs; a null provider only surfaces there, as a NullPointerException.
   */
  public PaymentPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<IpakQrParser> qrParserProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.textUtilProvider = textUtilProvider;
    this.prefsProvider = prefsProvider;
    this.termsUtilProvider = termsUtilProvider;
    this.qrParserProvider = qrParserProvider;
    this.personalAccountUseCaseProvider = personalAccountUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  /**
   * Static factory that returns the same object the constructor builds, typed as the
   * MembersInjector interface; its argument order must match the constructor's.
   */
  public static MembersInjector<PaymentPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider,
      Provider<TermsUtil> termsUtilProvider,
      Provider<IpakQrParser> qrParserProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new PaymentPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, paymentUseCaseProvider, schedulerProvider, textUtilProvider, prefsProvider, termsUtilProvider, qrParserProvider, personalAccountUseCaseProvider, resUtilProvider, cardsHelperProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Base-class fields are assigned first, so the inherited localDataSource and
    // errorHandlerManager fields already hold values before the presenter-specific setters run.
    // Each provider's get() is called exactly once per injectMembers call, and if one throws, the
    // fields after it stay unassigned.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTermsUtil(instance, termsUtilProvider.get());
    injectQrParser(instance, qrParserProvider.get());
    injectPersonalAccountUseCase(instance, personalAccountUseCaseProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectCardsHelper(instance, cardsHelperProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so that field in PaymentPresenter must
   * not be private for this same-package class to reach it. A null instance throws
   * NullPointerException, and a null paymentUseCase is stored as is.
   */
  public static void injectPaymentUseCase(PaymentPresenter instance, PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectSchedulerProvider(PaymentPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTextUtil(PaymentPresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectPrefs(PaymentPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTermsUtil(PaymentPresenter instance, TermsUtil termsUtil) {
    instance.termsUtil = termsUtil;
  }

  public static void injectQrParser(PaymentPresenter instance, IpakQrParser qrParser) {
    instance.qrParser = qrParser;
  }

  public static void injectPersonalAccountUseCase(PaymentPresenter instance,
      PersonalAccountsUseCase personalAccountUseCase) {
    instance.personalAccountUseCase = personalAccountUseCase;
  }

  public static void injectResUtil(PaymentPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  /**
   * Because this method is static, it can set just the cardsHelper field on any presenter without
   * building an injector, leaving the other fields untouched.
   */
  public static void injectCardsHelper(PaymentPresenter instance, CardsHelperApi cardsHelper) {
    instance.cardsHelper = cardsHelper;
  }
}
