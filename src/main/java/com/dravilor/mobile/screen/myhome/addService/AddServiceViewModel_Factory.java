/*
 * Supplies Dagger with AddServiceViewModel instances built from supplier lookup, account creation,
 * account generation, personal account info and ResUtil. The five providers are kept from
 * construction, and each get() resolves all of them in turn and passes the results to newInstance,
 * which calls the view model constructor. The static create is another way to build the factory
 * from the same providers, and newInstance lets a caller skip providers entirely. Each get()
 * produces a new view model; whether the dependencies passed in are shared between view models
 * depends on the scope of each provider.
 */
package com.dravilor.mobile.screen.myhome.addService;

import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddServiceViewModel_Factory implements Factory<AddServiceViewModel> {
  /**
   * Holds the GetSupplierByUseCase provider, which get() calls first.
   */
  private final Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider;

  private final Provider<AddAccountUseCase> addAccountUseCaseProvider;

  private final Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider;

  private final Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  /**
   * Keeps the five providers as given; none of them is called until get() runs.
   */
  public AddServiceViewModel_Factory(Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    this.getSuppliersUseCaseProvider = getSuppliersUseCaseProvider;
    this.addAccountUseCaseProvider = addAccountUseCaseProvider;
    this.accountGenerateUseCaseProvider = accountGenerateUseCaseProvider;
    this.getPersonalAccountInfoUseCaseProvider = getPersonalAccountInfoUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public AddServiceViewModel get() {
    // The provider values are fetched in the order of the view model constructor's parameters, and
    // the factory caches none of them, so every call asks each provider again.
    return newInstance(getSuppliersUseCaseProvider.get(), addAccountUseCaseProvider.get(), accountGenerateUseCaseProvider.get(), getPersonalAccountInfoUseCaseProvider.get(), resUtilProvider.get());
  }

  /**
   * Wraps the given providers in a new factory, the same as calling the constructor.
   */
  public static AddServiceViewModel_Factory create(
      Provider<GetSupplierByUseCase> getSuppliersUseCaseProvider,
      Provider<AddAccountUseCase> addAccountUseCaseProvider,
      Provider<AccountGenerateUseCase> accountGenerateUseCaseProvider,
      Provider<GetPersonalAccountInfoUseCase> getPersonalAccountInfoUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    return new AddServiceViewModel_Factory(getSuppliersUseCaseProvider, addAccountUseCaseProvider, accountGenerateUseCaseProvider, getPersonalAccountInfoUseCaseProvider, resUtilProvider);
  }

  /**
   * Calls the AddServiceViewModel constructor directly with instances the caller already holds, in
   * the same parameter order that get() uses.
   */
  public static AddServiceViewModel newInstance(GetSupplierByUseCase getSuppliersUseCase,
      AddAccountUseCase addAccountUseCase, AccountGenerateUseCase accountGenerateUseCase,
      GetPersonalAccountInfoUseCase getPersonalAccountInfoUseCase, ResUtil resUtil) {
    return new AddServiceViewModel(getSuppliersUseCase, addAccountUseCase, accountGenerateUseCase, getPersonalAccountInfoUseCase, resUtil);
  }
}
