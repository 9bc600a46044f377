package com.dravilor.mobile.screen.myhome.payment.otp;

import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase;
import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OtpScreenViewModel through its constructor. Nothing is cached, so every get() returns a
 * new view model.
 */
public final class OtpScreenViewModel_Factory implements Factory<OtpScreenViewModel> {
  private final Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider;

  private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

  private final Provider<ResUtil> resutilProvider;

  public OtpScreenViewModel_Factory(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<ResUtil> resutilProvider) {
    this.transferPaymentUseCaseProvider = transferPaymentUseCaseProvider;
    this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
    this.resutilProvider = resutilProvider;
  }

  @Override
  public OtpScreenViewModel get() {
    // Dependencies are fetched again on each call and passed in constructor order: the transfer
    // use case, the prepayment details use case, then ResUtil.
    return newInstance(transferPaymentUseCaseProvider.get(), getPrepaymentDetailsUseCaseProvider.get(), resutilProvider.get());
  }

  public static OtpScreenViewModel_Factory create(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<ResUtil> resutilProvider) {
    return new OtpScreenViewModel_Factory(transferPaymentUseCaseProvider, getPrepaymentDetailsUseCaseProvider, resutilProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, without
   * going through the providers.
   */
  public static OtpScreenViewModel newInstance(TransferAccountPaymentUseCase tapuc,
      GetPrepaymentDetailsAccountUseCase gpdauc, ResUtil util) {
    return new OtpScreenViewModel(tapuc, gpdauc, util);
  }
}
