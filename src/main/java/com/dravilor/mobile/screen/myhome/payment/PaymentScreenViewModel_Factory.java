/*
 * Wires PaymentScreenViewModel to eleven dependencies: seven account, loan and prepayment use
 * cases, resource and text helpers, shared preferences and a Gson instance. The factory holds only
 * providers, so building it resolves nothing. Each get() call resolves all eleven in declaration
 * order and forwards them by position to newInstance, which calls the view model constructor.
 * create() is a static alias for the constructor. Callers that already hold instances can skip
 * providers by calling newInstance directly.
 */
package com.dravilor.mobile.screen.myhome.payment;

import com.google.gson.Gson;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenViewModel_Factory implements Factory<PaymentScreenViewModel> {
  private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

  /**
   * This field is named deleteAccountUseCaseProvider but holds a provider of
   * DeleteAccountFromMyHomeUseCase. newInstance's parameter keeps the longer name, so search by
   * type when tracing this dependency.
   */
  private final Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider;

  private final Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider;

  private final Provider<GetLoanInfoUseCase> getLoanInfoUseCaseProvider;

  private final Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider;

  /**
   * The pmo prefix sits at the front of this field name, while the type and the newInstance
   * parameter put PMO at the end. The link between them is by position and type only.
   */
  private final Provider<AccountGeneratePMOUseCase> pmoAccountGenerateUseCaseProvider;

  private final Provider<AccountGenerateLoanUseCase> accountGenerateLoanUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The eleven providers are stored as given with no null check, so a null one is only detected as
   * a NullPointerException on the first get() call.
   */
  public PaymentScreenViewModel_Factory(
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider,
      Provider<GetLoanInfoUseCase> getLoanInfoUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<AccountGeneratePMOUseCase> pmoAccountGenerateUseCaseProvider,
      Provider<AccountGenerateLoanUseCase> accountGenerateLoanUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.getPersonalAccountInfoUseCaseProvider = getPersonalAccountInfoUseCaseProvider;
    this.getLoanInfoUseCaseProvider = getLoanInfoUseCaseProvider;
    this.accountGenerateUseCaseProvider = accountGenerateUseCaseProvider;
    this.pmoAccountGenerateUseCaseProvider = pmoAccountGenerateUseCaseProvider;
    this.accountGenerateLoanUseCaseProvider = accountGenerateLoanUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentScreenViewModel get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // ones from being asked and no view model is created. Every one of the eleven parameter types
    // is distinct, so a reordered argument fails to compile instead of wiring the wrong object.
    return newInstance(getPrepaymentDetailsUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), getPersonalAccountInfoUseCaseProvider.get(), getLoanInfoUseCaseProvider.get(), accountGenerateUseCaseProvider.get(), pmoAccountGenerateUseCaseProvider.get(), accountGenerateLoanUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  /**
   * Adding or removing a dependency means changing the field list, the constructor, this method,
   * get() and newInstance together, keeping one order across all five.
   */
  public static PaymentScreenViewModel_Factory create(
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<DeleteAccountFromMyHomeUseCase> deleteAccountUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider,
      Provider<GetLoanInfoUseCase> getLoanInfoUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<AccountGeneratePMOUseCase> pmoAccountGenerateUseCaseProvider,
      Provider<AccountGenerateLoanUseCase> accountGenerateLoanUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    return new PaymentScreenViewModel_Factory(getPrepaymentDetailsUseCaseProvider, deleteAccountUseCaseProvider, getPersonalAccountInfoUseCaseProvider, getLoanInfoUseCaseProvider, accountGenerateUseCaseProvider, pmoAccountGenerateUseCaseProvider, accountGenerateLoanUseCaseProvider, resUtilProvider, textUtilProvider, prefsProvider, gsonProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no provider is consulted. The result depends
   * only on what the PaymentScreenViewModel constructor does with these arguments.
   */
  public static PaymentScreenViewModel newInstance(
      GetPrepaymentDetailsAccountUseCase getPrepaymentDetailsUseCase,
      DeleteAccountFromMyHomeUseCase deleteAccountFromMyHomeUseCase,
      GetPersonalAccountInfoUseCase getPersonalAccountInfoUseCase,
      GetLoanInfoUseCase getLoanInfoUseCase, AccountGenerateUseCase accountGenerateUseCase,
      AccountGeneratePMOUseCase accountGeneratePMOUseCase,
      AccountGenerateLoanUseCase accountGenerateLoanUseCase, ResUtil resUtil, TextUtil textUtil,
      Prefs prefs, Gson gson) {
    return new PaymentScreenViewModel(getPrepaymentDetailsUseCase, deleteAccountFromMyHomeUseCase, getPersonalAccountInfoUseCase, getLoanInfoUseCase, accountGenerateUseCase, accountGeneratePMOUseCase, accountGenerateLoanUseCase, resUtil, textUtil, prefs, gson);
  }
}
