/*
 * Supplies Dagger with P2lViewModel instances built from six dependencies: supplier lookup, loan
 * account creation, branch listing, loan account generation, ResUtil, and loan account update. The
 * constructor only stores the six providers, and each get() call resolves all of them and passes
 * the results to newInstance, which calls the view model constructor. The static create wraps the
 * same providers in a new factory, and newInstance builds a view model directly when the caller
 * already holds the dependencies. The factory keeps no instance, so each get() returns a new
 * P2lViewModel.
 */
package com.dravilor.mobile.screen.myhome.front.p2l;

import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2lViewModel_Factory implements Factory<P2lViewModel> {
  private final Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider;

  /**
   * Despite the general field name, this provider supplies AddAccountLoanUseCase, the second
   * constructor argument.
   */
  private final Provider<AddAccountLoanUseCase> addAccountUseCaseProvider;

  private final Provider<GetBranchesUseCase> getBranchesUseCaseProvider;

  /**
   * Supplies AccountGenerateLoanUseCase, which is passed fourth, after the branches use case.
   */
  private final Provider<AccountGenerateLoanUseCase> accountGenerateUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Declared last and passed last, matching the position of UpdateLoanAccountUseCase in the
   * P2lViewModel constructor.
   */
  private final Provider<UpdateLoanAccountUseCase> updateAccountUseCaseProvider;

  /**
   * Keeps the providers in parameter order; nothing is resolved here, so a dependency that cannot
   * be provided surfaces only when get() runs.
   */
  public P2lViewModel_Factory(Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountLoanUseCase> addAccountUseCaseProvider,
      Provider<GetBranchesUseCase> getBranchesUseCaseProvider,
      Provider<AccountGenerateLoanUseCase> accountGenerateUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<UpdateLoanAccountUseCase> updateAccountUseCaseProvider) {
    this.getSuppliersUseCaseProvider = getSuppliersUseCaseProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.getBranchesUseCaseProvider = getBranchesUseCaseProvider;
    this.accountGenerateUseCaseProvider = accountGenerateUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.updateAccountUseCaseProvider = updateAccountUseCaseProvider;
  }

  @Override
  public P2lViewModel get() {
    // Resolves the six providers left to right on every call; the ResUtil value comes before the
    // update use case because that is the order the constructor takes its parameters.
    return newInstance(getSuppliersUseCaseProvider.get(), addAccountUseCaseProvider.get(), getBranchesUseCaseProvider.get(), accountGenerateUseCaseProvider.get(), resUtilProvider.get(), updateAccountUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor, taking the providers in the same order.
   */
  public static P2lViewModel_Factory create(
      Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountLoanUseCase> addAccountUseCaseProvider,
      Provider<GetBranchesUseCase> getBranchesUseCaseProvider,
      Provider<AccountGenerateLoanUseCase> accountGenerateUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<UpdateLoanAccountUseCase> updateAccountUseCaseProvider) {
    return new P2lViewModel_Factory(getSuppliersUseCaseProvider, addAccountUseCaseProvider, getBranchesUseCaseProvider, accountGenerateUseCaseProvider, resUtilProvider, updateAccountUseCaseProvider);
  }

  /**
   * Forwards the six ready instances to the P2lViewModel constructor unchanged and in the same
   * order, so get() and direct callers build identical view models.
   */
  public static P2lViewModel newInstance(GetSupplierByUseCase getSuppliersUseCase,
      AddAccountLoanUseCase addAccountUseCase, GetBranchesUseCase getBranchesUseCase,
      AccountGenerateLoanUseCase accountGenerateUseCase, ResUtil resUtil,
      UpdateLoanAccountUseCase updateAccountUseCase) {
    return new P2lViewModel(getSuppliersUseCase, addAccountUseCase, getBranchesUseCase, accountGenerateUseCase, resUtil, updateAccountUseCase);
  }
}
