/*
 * Builds CashByQrMainViewModel instances. Each get call takes a CashByQrUseCase from the stored
 * provider and constructs a new view model with it, so repeated calls never return the same
 * object.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.base;

import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashByQrMainViewModel_Factory implements Factory<CashByQrMainViewModel> {
  private final Provider<CashByQrUseCase> cashByQrUseCaseProvider;

  public CashByQrMainViewModel_Factory(Provider<CashByQrUseCase> cashByQrUseCaseProvider) {
    this.cashByQrUseCaseProvider = cashByQrUseCaseProvider;
  }

  @Override
  public CashByQrMainViewModel get() {
    return newInstance(cashByQrUseCaseProvider.get());
  }

  public static CashByQrMainViewModel_Factory create(
      Provider<CashByQrUseCase> cashByQrUseCaseProvider) {
    return new CashByQrMainViewModel_Factory(cashByQrUseCaseProvider);
  }

  /**
   * Bypasses the provider and builds the view model from a use case supplied by the caller.
   */
  public static CashByQrMainViewModel newInstance(CashByQrUseCase cashByQrUseCase) {
    return new CashByQrMainViewModel(cashByQrUseCase);
  }
}
