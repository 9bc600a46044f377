/*
 * Fills the dependency fields of an already constructed ConfirmationPresenter, following Dagger's
 * MembersInjector contract. Seventeen Providers are captured once, through create or the
 * constructor. Each injectMembers call then asks every Provider for a value and passes it to a
 * static setter. Two of those setters belong to BasePresenter_MembersInjector and fill fields
 * declared in the base class. The static setters assign presenter fields directly, so those fields
 * cannot be private and must be visible from this package.
 */
package com.dravilor.mobile.screen.confirmation;

import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.userstorage.UserStorage;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the Providers and no per-presenter state, so one injector can serve any number of
 * presenters. Every injectMembers call reads each Provider again rather than reusing values from
 * an earlier call.
 */
public final class ConfirmationPresenter_MembersInjector implements MembersInjector<ConfirmationPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<TransferUseCase> transferUseCaseProvider;

  /**
   * This is the Provider of the SchedulerProvider itself; unlike its neighbours the field name has
   * no extra suffix, so it is easy to confuse with the value it yields.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  private final Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider;

  private final Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider;

  private final Provider<AntifraudTelecomManager> telecomManagerProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Stores the Providers without calling them or checking them for null, so a null Provider fails
   * only later, as a NullPointerException inside injectMembers. Arguments are positional, but all
   * seventeen parameter types differ, so a misordered argument fails to compile instead of wiring
   * the wrong object.
   */
  public ConfirmationPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
      Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider,
      Provider<AntifraudTelecomManager> telecomManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ResUtil> resUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.textUtilProvider = textUtilProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.transferUseCaseProvider = transferUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.personalAccountUseCaseProvider = personalAccountUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
    this.getTransferDetailsAsPdfUseCaseProvider = getTransferDetailsAsPdfUseCaseProvider;
    this.getChequeAsPdfUseCaseProvider = getChequeAsPdfUseCaseProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.userStorageProvider = userStorageProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Only forwards every argument, in the same order, to the constructor, and returns the result
   * typed as the MembersInjector interface. Adding a dependency means changing this signature, the
   * constructor, the field list and injectMembers together.
   */
  public static MembersInjector<ConfirmationPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<TransferUseCase> transferUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
      Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider,
      Provider<AntifraudTelecomManager> telecomManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<ResUtil> resUtilProvider) {
    return new ConfirmationPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, textUtilProvider, paymentUseCaseProvider, transferUseCaseProvider, schedulerProvider, commonUseCaseProvider, dateTimeUtilProvider, analyticsManagerProvider, personalAccountUseCaseProvider, prefsProvider, updateLocalBalanceUseCaseProvider, getTransferDetailsAsPdfUseCaseProvider, getChequeAsPdfUseCaseProvider, telecomManagerProvider, userStorageProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(ConfirmationPresenter instance) {
    // Base-class fields come first and go through BasePresenter_MembersInjector, which owns the
    // setters for fields declared in the base class. This class writes only fields declared on
    // ConfirmationPresenter itself.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // Each get() runs now, at injection time, not when the injector was built. If one throws, the
    // fields already assigned above keep their new values and the remaining fields keep whatever
    // they held before, because nothing is rolled back.
    injectTextUtil(instance, textUtilProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectTransferUseCase(instance, transferUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPersonalAccountUseCase(instance, personalAccountUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUpdateLocalBalanceUseCase(instance, updateLocalBalanceUseCaseProvider.get());
    injectGetTransferDetailsAsPdfUseCase(instance, getTransferDetailsAsPdfUseCaseProvider.get());
    injectGetChequeAsPdfUseCase(instance, getChequeAsPdfUseCaseProvider.get());
    injectTelecomManager(instance, telecomManagerProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
    // After this last assignment every injected field of the presenter, base and subclass, has
    // been set once by this call.
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Static so it can be used on its own, for example to set a single dependency on a presenter
   * built by hand in a test. A null instance throws NullPointerException, and a null textUtil is
   * stored as given with no check.
   */
  public static void injectTextUtil(ConfirmationPresenter instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }

  public static void injectPaymentUseCase(ConfirmationPresenter instance,
      PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectTransferUseCase(ConfirmationPresenter instance,
      TransferUseCase transferUseCase) {
    instance.transferUseCase = transferUseCase;
  }

  public static void injectSchedulerProvider(ConfirmationPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCommonUseCase(ConfirmationPresenter instance,
      CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectDateTimeUtil(ConfirmationPresenter instance,
      DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectAnalyticsManager(ConfirmationPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The field is named personalAccountUseCase, singular, while its type is
   * PersonalAccountsUseCase; renaming the field on the presenter requires changing this assignment
   * to match.
   */
  public static void injectPersonalAccountUseCase(ConfirmationPresenter instance,
      PersonalAccountsUseCase personalAccountUseCase) {
    instance.personalAccountUseCase = personalAccountUseCase;
  }

  public static void injectPrefs(ConfirmationPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectUpdateLocalBalanceUseCase(ConfirmationPresenter instance,
      UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    instance.updateLocalBalanceUseCase = updateLocalBalanceUseCase;
  }

  public static void injectGetTransferDetailsAsPdfUseCase(ConfirmationPresenter instance,
      GetTransferDetailsAsPdfUseCase getTransferDetailsAsPdfUseCase) {
    instance.getTransferDetailsAsPdfUseCase = getTransferDetailsAsPdfUseCase;
  }

  public static void injectGetChequeAsPdfUseCase(ConfirmationPresenter instance,
      GetChequeAsPdfUseCase getChequeAsPdfUseCase) {
    instance.getChequeAsPdfUseCase = getChequeAsPdfUseCase;
  }

  /**
   * The target field is telecomManager although its type is AntifraudTelecomManager, so searches
   * by type name will not find this assignment.
   */
  public static void injectTelecomManager(ConfirmationPresenter instance,
      AntifraudTelecomManager telecomManager) {
    instance.telecomManager = telecomManager;
  }

  public static void injectUserStorage(ConfirmationPresenter instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }

  /**
   * Like the other setters, it overwrites any value already in the field, so calling injectMembers
   * twice replaces every dependency with fresh values from the Providers.
   */
  public static void injectResUtil(ConfirmationPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
