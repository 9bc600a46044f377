/*
 * Builds PerformPaymentScreenViewModel from a transfer-payment use case and a prepayment-details
 * use case. Both providers are stored at construction. get() resolves them again on each call and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment;

import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformPaymentScreenViewModel_Factory implements Factory<PerformPaymentScreenViewModel> {
  /**
   * The field names leave out the word Account found in the type names, so the link to
   * newInstance's parameters is by position and type only.
   */
  private final Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider;

  private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

  public PerformPaymentScreenViewModel_Factory(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider) {
    this.transferPaymentUseCaseProvider = transferPaymentUseCaseProvider;
    this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
  }

  @Override
  public PerformPaymentScreenViewModel get() {
    // The transfer use case is resolved before the prepayment-details one, matching newInstance's
    // parameter order. Because the two types differ, swapping them would not compile.
    return newInstance(transferPaymentUseCaseProvider.get(), getPrepaymentDetailsUseCaseProvider.get());
  }

  public static PerformPaymentScreenViewModel_Factory create(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider) {
    return new PerformPaymentScreenViewModel_Factory(transferPaymentUseCaseProvider, getPrepaymentDetailsUseCaseProvider);
  }

  public static PerformPaymentScreenViewModel newInstance(
      TransferAccountPaymentUseCase transferAccountPaymentUseCase,
      GetPrepaymentDetailsAccountUseCase getPrepaymentDetailsAccountUseCase) {
    return new PerformPaymentScreenViewModel(transferAccountPaymentUseCase, getPrepaymentDetailsAccountUseCase);
  }
}
