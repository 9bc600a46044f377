/*
 * Builds CashbackWithdrawViewModel instances through Dagger's Factory contract, resolving the
 * withdraw use case from a stored provider on each get and passing it to newInstance, which calls
 * the constructor.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav;

import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackWithdrawViewModel_Factory implements Factory<CashbackWithdrawViewModel> {
  private final Provider<WithdrawCashbackUseCase> withdrawCashbackUseCaseProvider;

  public CashbackWithdrawViewModel_Factory(
      Provider<WithdrawCashbackUseCase> withdrawCashbackUseCaseProvider) {
    this.withdrawCashbackUseCaseProvider = withdrawCashbackUseCaseProvider;
  }

  @Override
  public CashbackWithdrawViewModel get() {
    // The provider is queried on each call, so whether two view models share a use case depends on
    // how that binding is scoped.
    return newInstance(withdrawCashbackUseCaseProvider.get());
  }

  public static CashbackWithdrawViewModel_Factory create(
      Provider<WithdrawCashbackUseCase> withdrawCashbackUseCaseProvider) {
    return new CashbackWithdrawViewModel_Factory(withdrawCashbackUseCaseProvider);
  }

  public static CashbackWithdrawViewModel newInstance(WithdrawCashbackUseCase withdrawCashbackUseCase) {
    return new CashbackWithdrawViewModel(withdrawCashbackUseCase);
  }
}
