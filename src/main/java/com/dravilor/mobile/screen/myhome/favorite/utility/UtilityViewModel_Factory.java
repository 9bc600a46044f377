/*
 * Supplies Dagger with UtilityViewModel instances built from a use case that adds an account from
 * a utility account, a use case that reads personal accounts, and AnalyticsManager. The
 * constructor stores three providers, and get() resolves them in constructor order and passes the
 * values to newInstance. The static create builds a factory from the same providers, and
 * newInstance builds a view model from ready instances.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility;

import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilityViewModel_Factory implements Factory<UtilityViewModel> {
  /**
   * Provider of the use case that becomes the first UtilityViewModel constructor argument.
   */
  private final Provider<AddAccountFromUtilityAccountUseCase> addAccountFromUtilityAccountUseCaseProvider;

  private final Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers unchanged, and no provider is called during construction.
   */
  public UtilityViewModel_Factory(
      Provider<AddAccountFromUtilityAccountUseCase> addAccountFromUtilityAccountUseCaseProvider,
      Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.addAccountFromUtilityAccountUseCaseProvider = addAccountFromUtilityAccountUseCaseProvider;
    this.getPersonalAccountsUseCaseProvider = getPersonalAccountsUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UtilityViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in this order on every
    // call; if any of them throws, no UtilityViewModel is built.
    return newInstance(addAccountFromUtilityAccountUseCaseProvider.get(), getPersonalAccountsUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Gives the same factory as the constructor would for these three providers.
   */
  public static UtilityViewModel_Factory create(
      Provider<AddAccountFromUtilityAccountUseCase> addAccountFromUtilityAccountUseCaseProvider,
      Provider<GetPersonalAccountsUseCase> getPersonalAccountsUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UtilityViewModel_Factory(addAccountFromUtilityAccountUseCaseProvider, getPersonalAccountsUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Used by get() once the providers have been resolved; it calls the view model constructor and
   * adds no logic of its own.
   */
  public static UtilityViewModel newInstance(
      AddAccountFromUtilityAccountUseCase addAccountFromUtilityAccountUseCase,
      GetPersonalAccountsUseCase getPersonalAccountsUseCase, AnalyticsManager analyticsManager) {
    return new UtilityViewModel(addAccountFromUtilityAccountUseCase, getPersonalAccountsUseCase, analyticsManager);
  }
}
