/*
 * Builds DepositWithdrawScreenViewModel objects for Dagger. The factory holds three providers, and
 * each get() call resolves one value from each and hands them to newInstance, which calls the view
 * model constructor. create is the static way to build the factory from providers, and newInstance
 * builds a view model from values that are already resolved.
 */
package com.dravilor.mobile.screen.deposit.withdraw;

import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawScreenViewModel_Factory implements Factory<DepositWithdrawScreenViewModel> {
  private final Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public DepositWithdrawScreenViewModel_Factory(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider) {
    this.depositsPreTransferUseCaseProvider = depositsPreTransferUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  @Override
  public DepositWithdrawScreenViewModel get() {
    // Providers are read on every call, so each get() makes a new view model, and whether the
    // arguments are shared depends on how each provider is bound.
    return newInstance(depositsPreTransferUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get());
  }

  public static DepositWithdrawScreenViewModel_Factory create(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider) {
    return new DepositWithdrawScreenViewModel_Factory(depositsPreTransferUseCaseProvider, resUtilProvider, textUtilProvider);
  }

  public static DepositWithdrawScreenViewModel newInstance(
      DepositsPreTransferUseCase depositsPreTransferUseCase, ResUtil resUtil, TextUtil textUtil) {
    return new DepositWithdrawScreenViewModel(depositsPreTransferUseCase, resUtil, textUtil);
  }
}
