/*
 * Supplies success-screen view models for Dagger. On each call, get reads one value from the
 * CashByQrUseCase provider and one from the ResUtil provider, then builds the view model through
 * newInstance.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success;

import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashByQrSuccessViewModel_Factory implements Factory<CashByQrSuccessViewModel> {
  private final Provider<CashByQrUseCase> cashByQrUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  public CashByQrSuccessViewModel_Factory(Provider<CashByQrUseCase> cashByQrUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    this.cashByQrUseCaseProvider = cashByQrUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public CashByQrSuccessViewModel get() {
    return newInstance(cashByQrUseCaseProvider.get(), resUtilProvider.get());
  }

  public static CashByQrSuccessViewModel_Factory create(
      Provider<CashByQrUseCase> cashByQrUseCaseProvider, Provider<ResUtil> resUtilProvider) {
    return new CashByQrSuccessViewModel_Factory(cashByQrUseCaseProvider, resUtilProvider);
  }

  /**
   * Calls the constructor directly with values the caller already has, without going through any
   * provider. The two arguments must stay in constructor order.
   */
  public static CashByQrSuccessViewModel newInstance(CashByQrUseCase cashByQrUseCase,
      ResUtil resUtil) {
    return new CashByQrSuccessViewModel(cashByQrUseCase, resUtil);
  }
}
