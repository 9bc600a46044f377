/*
 * Creates LocalCardTransferViewModel objects from five dependencies: four transfer use cases and a
 * resource helper. The constructor and create only keep the providers. get() resolves all five and
 * delegates to newInstance. newInstance is the single call site of the view model constructor, and
 * other code can also call it with dependencies it built itself.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local;

import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCase;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCase;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCase;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCardTransferViewModel_Factory implements Factory<LocalCardTransferViewModel> {
  private final Provider<GetReceiverUseCase> getReceiverUseCaseProvider;

  private final Provider<GetCommissionUseCase> getCommissionUseCaseProvider;

  private final Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider;

  private final Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  public LocalCardTransferViewModel_Factory(Provider<GetReceiverUseCase> getReceiverUseCaseProvider,
      Provider<GetCommissionUseCase> getCommissionUseCaseProvider,
      Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    this.getReceiverUseCaseProvider = getReceiverUseCaseProvider;
    this.getCommissionUseCaseProvider = getCommissionUseCaseProvider;
    this.getPaymentsUseCaseProvider = getPaymentsUseCaseProvider;
    this.getPrepaymentUseCaseProvider = getPrepaymentUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
  }

  /**
   * Each call produces a new view model and calls get() on all five providers. Whether those
   * return fresh or shared objects depends on what stands behind each Provider, not on this class.
   */
  @Override
  public LocalCardTransferViewModel get() {
    return newInstance(getReceiverUseCaseProvider.get(), getCommissionUseCaseProvider.get(), getPaymentsUseCaseProvider.get(), getPrepaymentUseCaseProvider.get(), resUtilProvider.get());
  }

  public static LocalCardTransferViewModel_Factory create(
      Provider<GetReceiverUseCase> getReceiverUseCaseProvider,
      Provider<GetCommissionUseCase> getCommissionUseCaseProvider,
      Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<GetPrepaymentUseCase> getPrepaymentUseCaseProvider,
      Provider<ResUtil> resUtilProvider) {
    return new LocalCardTransferViewModel_Factory(getReceiverUseCaseProvider, getCommissionUseCaseProvider, getPaymentsUseCaseProvider, getPrepaymentUseCaseProvider, resUtilProvider);
  }

  /**
   * The parameters follow the constructor's order: receiver, commission, payments, prepayment,
   * resUtil. This differs from the international factory's order, and get() must pass its
   * providers in this same sequence. All five types are distinct, so a mismatch is caught at
   * compile time.
   */
  public static LocalCardTransferViewModel newInstance(GetReceiverUseCase getReceiverUseCase,
      GetCommissionUseCase getCommissionUseCase, GetPaymentsUseCase getPaymentsUseCase,
      GetPrepaymentUseCase getPrepaymentUseCase, ResUtil resUtil) {
    return new LocalCardTransferViewModel(getReceiverUseCase, getCommissionUseCase, getPaymentsUseCase, getPrepaymentUseCase, resUtil);
  }
}
