/*
 * Builds DepositConfirmationScreenViewModel through its constructor, following Dagger's Factory
 * contract. The two use-case Providers are captured once; every get() takes one value from each
 * and hands both to newInstance, the only place the constructor is called.
 */
package com.dravilor.mobile.screen.deposit.confirmation.viewModel;

import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositConfirmationScreenViewModel_Factory implements Factory<DepositConfirmationScreenViewModel> {
  private final Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider;

  private final Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider;

  public DepositConfirmationScreenViewModel_Factory(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider) {
    this.depositsPreTransferUseCaseProvider = depositsPreTransferUseCaseProvider;
    this.depositsTransferUseCaseProvider = depositsTransferUseCaseProvider;
  }

  @Override
  public DepositConfirmationScreenViewModel get() {
    return newInstance(depositsPreTransferUseCaseProvider.get(), depositsTransferUseCaseProvider.get());
  }

  public static DepositConfirmationScreenViewModel_Factory create(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<DepositsTransferUseCase> depositsTransferUseCaseProvider) {
    return new DepositConfirmationScreenViewModel_Factory(depositsPreTransferUseCaseProvider, depositsTransferUseCaseProvider);
  }

  /**
   * Can be called without any Providers, for example from a test, with both use cases passed
   * directly. Neither argument is checked for null here.
   */
  public static DepositConfirmationScreenViewModel newInstance(
      DepositsPreTransferUseCase depositsPreTransferUseCase,
      DepositsTransferUseCase depositsTransferUseCase) {
    return new DepositConfirmationScreenViewModel(depositsPreTransferUseCase, depositsTransferUseCase);
  }
}
