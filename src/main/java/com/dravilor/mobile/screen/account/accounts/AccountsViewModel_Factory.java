/*
 * Creates AccountsViewModel instances using Dagger's Factory contract. Three providers, for the
 * local account data source, the user-accounts use case and the categories use case, are stored at
 * construction. Each get call resolves them and passes the results to newInstance, which calls the
 * view-model constructor.
 */
package com.dravilor.mobile.screen.account.accounts;

import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> accountsLocalDataSourceProvider;

  private final Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoryUseCaseProvider;

  public AccountsViewModel_Factory(
      Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoryUseCaseProvider) {
    this.accountsLocalDataSourceProvider = accountsLocalDataSourceProvider;
    this.getUserAccountsUseCaseProvider = getUserAccountsUseCaseProvider;
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  /**
   * Every call fetches all three dependencies again and builds a separate view model. Nothing is
   * cached here, so two calls return two distinct objects.
   */
  @Override
  public AccountsViewModel get() {
    return newInstance(accountsLocalDataSourceProvider.get(), getUserAccountsUseCaseProvider.get(), getCategoryUseCaseProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource> accountsLocalDataSourceProvider,
      Provider<GetUserAccountsUseCase> getUserAccountsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoryUseCaseProvider) {
    return new AccountsViewModel_Factory(accountsLocalDataSourceProvider, getUserAccountsUseCaseProvider, getCategoryUseCaseProvider);
  }

  /**
   * Lets a caller supply ready-made dependencies and skip the providers entirely. The arguments
   * reach the AccountsViewModel constructor in the same order they are given here.
   */
  public static AccountsViewModel newInstance(
      AccountsLocalDataSource accountsLocalDataSource, GetUserAccountsUseCase getUserAccountsUseCase,
      GetCategoriesUseCase getCategoryUseCase) {
    return new AccountsViewModel(accountsLocalDataSource, getUserAccountsUseCase, getCategoryUseCase);
  }
}
