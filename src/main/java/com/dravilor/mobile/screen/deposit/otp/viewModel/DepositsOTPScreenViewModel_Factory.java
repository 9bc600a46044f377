/*
 * Supplies DepositsOTPScreenViewModel instances to Dagger from four deposit use cases:
 * pre-transfer, transfer, pre-close and close. The factory stores the providers when it is built.
 * Each get call reads every provider once, in constructor order, and hands the values to
 * newInstance, which builds the view model. Unlike the other deposit factories, it injects no
 * resource, text or analytics helper. newInstance also serves callers that already hold the four
 * use cases.
 */
package com.dravilor.mobile.screen.deposit.otp.viewModel;

import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DepositsOTPScreenViewModel_Factory implements Factory<DepositsOTPScreenViewModel> {
  /**
   * Four provider fields, one per view model constructor parameter; none is read before get.
   */
  private final Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider;

  private final Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider;

  private final Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider;

  private final Provider<CloseDepositUseCase> closeDepositUseCaseProvider;

  public DepositsOTPScreenViewModel_Factory(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider,
      Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider,
      Provider<CloseDepositUseCase> closeDepositUseCaseProvider) {
    // Providers are only stored here; a null one fails when get calls it, not at construction.
    this.depositsPreTransferUseCaseProvider = depositsPreTransferUseCaseProvider;
    this.depositsTransferUseCaseProvider = depositsTransferUseCaseProvider;
    this.preCloseDepositUseCaseProvider = preCloseDepositUseCaseProvider;
    this.closeDepositUseCaseProvider = closeDepositUseCaseProvider;
  }

  @Override
  public DepositsOTPScreenViewModel get() {
    // Every argument is passed by position in the view model constructor order, so a reordered
    // constructor needs the same change here.
    return newInstance(depositsPreTransferUseCaseProvider.get(), depositsTransferUseCaseProvider.get(), preCloseDepositUseCaseProvider.get(), closeDepositUseCaseProvider.get());
  }

  public static DepositsOTPScreenViewModel_Factory create(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider,
      Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider,
      Provider<CloseDepositUseCase> closeDepositUseCaseProvider) {
    // Static route to the constructor, taking the same four providers in the same order.
    return new DepositsOTPScreenViewModel_Factory(depositsPreTransferUseCaseProvider, depositsTransferUseCaseProvider, preCloseDepositUseCaseProvider, closeDepositUseCaseProvider);
  }

  public static DepositsOTPScreenViewModel newInstance(DepositsPreTransferUseCase depositsPreTransferUseCase,
      DepositsTransferUseCase depositsTransferUseCase, PreCloseDepositUseCase preCloseDepositUseCase, CloseDepositUseCase closeDepositUseCase) {
    // Each call builds a new view model; this factory holds no instance between calls.
    return new DepositsOTPScreenViewModel(depositsPreTransferUseCase, depositsTransferUseCase, preCloseDepositUseCase, closeDepositUseCase);
  }
}
