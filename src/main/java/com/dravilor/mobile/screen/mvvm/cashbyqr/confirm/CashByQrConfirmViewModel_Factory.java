/*
 * Builds the confirm-step view model for Dagger. The factory keeps two providers and, on each get
 * call, takes one value from each and passes them in constructor order to newInstance. The static
 * create method and the public constructor produce the same factory.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm;

import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCase;
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashByQrConfirmViewModel_Factory implements Factory<CashByQrConfirmViewModel> {
  private final Provider<CashByQrUseCase> cashByQrUseCaseProvider;

  private final Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider;

  public CashByQrConfirmViewModel_Factory(Provider<CashByQrUseCase> cashByQrUseCaseProvider, Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    this.cashByQrUseCaseProvider = cashByQrUseCaseProvider;
    this.updateLocalBalanceUseCaseProvider = updateLocalBalanceUseCaseProvider;
  }

  /**
   * The providers are read only here, at call time, so each get uses whatever the providers supply
   * at that moment.
   */
  @Override
  public CashByQrConfirmViewModel get() {
    return newInstance(cashByQrUseCaseProvider.get(), updateLocalBalanceUseCaseProvider.get());
  }

  public static CashByQrConfirmViewModel_Factory create(
      Provider<CashByQrUseCase> cashByQrUseCaseProvider,
      Provider<UpdateLocalBalanceUseCase> updateLocalBalanceUseCaseProvider) {
    return new CashByQrConfirmViewModel_Factory(cashByQrUseCaseProvider, updateLocalBalanceUseCaseProvider);
  }

  public static CashByQrConfirmViewModel newInstance(CashByQrUseCase cashByQrUseCase,
      UpdateLocalBalanceUseCase updateLocalBalanceUseCase) {
    return new CashByQrConfirmViewModel(cashByQrUseCase, updateLocalBalanceUseCase);
  }
}
