/*
 * Builds InternationalCardTransferViewModel instances from three transfer use cases. The
 * constructor and create only store providers, so nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands them to newInstance, which is the only place that
 * calls the view model constructor.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international;

import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCase;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCase;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternationalCardTransferViewModel_Factory implements Factory<InternationalCardTransferViewModel> {
  private final Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider;

  private final Provider<GetReceiverUseCase> getReceiverUseCaseProvider;

  private final Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider;

  public InternationalCardTransferViewModel_Factory(
      Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<GetReceiverUseCase> getReceiverUseCaseProvider,
      Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider) {
    this.getPaymentsUseCaseProvider = getPaymentsUseCaseProvider;
    this.getReceiverUseCaseProvider = getReceiverUseCaseProvider;
    this.getPrepaymentUseCaseProvider = getPrepaymentUseCaseProvider;
  }

  /**
   * Nothing is cached here. Each call resolves all three providers and constructs a new view
   * model, so a caller that needs one shared instance must keep it itself.
   */
  @Override
  public InternationalCardTransferViewModel get() {
    return newInstance(getPaymentsUseCaseProvider.get(), getReceiverUseCaseProvider.get(), getPrepaymentUseCaseProvider.get());
  }

  public static InternationalCardTransferViewModel_Factory create(
      Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<GetReceiverUseCase> getReceiverUseCaseProvider,
      Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider) {
    return new InternationalCardTransferViewModel_Factory(getPaymentsUseCaseProvider, getReceiverUseCaseProvider, getPrepaymentUseCaseProvider);
  }

  /**
   * The arguments run in the order payments, receiver, prepayment, matching the view model
   * constructor. The three parameter types differ, so swapping two fails to compile instead of
   * wiring the wrong use case.
   */
  public static InternationalCardTransferViewModel newInstance(
      GetPaymentsUseCase getPaymentsUseCase, GetReceiverUseCase getReceiverUseCase,
      GetPrepaymentUseCase getPrepaymentUseCase) {
    return new InternationalCardTransferViewModel(getPaymentsUseCase, getReceiverUseCase, getPrepaymentUseCase);
  }
}
