/*
 * Produces PMOTuitViewModel objects for Dagger by wiring six dependencies into its constructor,
 * among them a ResUtil and a use case for generating a PMO. Providers given to the constructor or
 * to create are kept in final fields. get() resolves each one and forwards the results to
 * newInstance, the single place that calls the view model constructor. Because the factory holds
 * nothing else, every get() call constructs a separate view model.
 */
package com.dravilor.mobile.screen.myhome.front.pmo;

import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PMOTuitViewModel_Factory implements Factory<PMOTuitViewModel> {
  /**
   * Each provider field is written once in the constructor and afterwards only read by get(), in
   * the same order as the PMOTuitViewModel constructor parameters.
   */
  private final Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider;

  private final Provider<AddAccountTuitUseCase> addAccountUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AccountGeneratePMOUseCase> accountGenerateUseCaseProvider;

  private final Provider<UpdateTuitAccountUseCase> updateTuitAccountUseCaseProvider;

  /**
   * No argument is validated here. A null provider is only noticed when get() calls its get()
   * method and a NullPointerException is thrown.
   */
  public PMOTuitViewModel_Factory(
      Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountTuitUseCase> addAccountUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AccountGeneratePMOUseCase> accountGenerateUseCaseProvider,
      Provider<UpdateTuitAccountUseCase> updateTuitAccountUseCaseProvider) {
    this.getSuppliersUseCaseProvider = getSuppliersUseCaseProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.accountGenerateUseCaseProvider = accountGenerateUseCaseProvider;
    this.updateTuitAccountUseCaseProvider = updateTuitAccountUseCaseProvider;
  }

  @Override
  public PMOTuitViewModel get() {
    // Java evaluates arguments left to right, so providers are resolved in this order: suppliers,
    // add account, account info, ResUtil, PMO generation, then the tuit update. A provider that
    // throws stops the sequence before the view model exists.
    return newInstance(getSuppliersUseCaseProvider.get(), addAccountUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), resUtilProvider.get(), accountGenerateUseCaseProvider.get(), updateTuitAccountUseCaseProvider.get());
  }

  public static PMOTuitViewModel_Factory create(
      Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountTuitUseCase> addAccountUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<AccountGeneratePMOUseCase> accountGenerateUseCaseProvider,
      Provider<UpdateTuitAccountUseCase> updateTuitAccountUseCaseProvider) {
    // Static shortcut equal to calling the constructor with the same six providers in the same
    // order.
    return new PMOTuitViewModel_Factory(getSuppliersUseCaseProvider, addAccountUseCaseProvider, getAccountInfoUseCaseProvider, resUtilProvider, accountGenerateUseCaseProvider, updateTuitAccountUseCaseProvider);
  }

  public static PMOTuitViewModel newInstance(GetSuppliersUseCase getSuppliersUseCase,
      AddAccountTuitUseCase addAccountUseCase, GetAccountInfoUseCase getAccountInfoUseCase,
      ResUtil resUtil, AccountGeneratePMOUseCase accountGenerateUseCase,
      UpdateTuitAccountUseCase updateTuitAccountUseCase) {
    // Builds directly from resolved objects, so callers already holding them can skip providers.
    // The argument order must match the view model constructor.
    return new PMOTuitViewModel(getSuppliersUseCase, addAccountUseCase, getAccountInfoUseCase, resUtil, accountGenerateUseCase, updateTuitAccountUseCase);
  }
}
