/*
 * Builds OtpScreenViewModel instances from four Providers: the transfer use case, the
 * prepayment-details use case, ResUtil and TextUtil. create wraps the providers in a factory, and
 * get resolves them and hands the values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values, which skips the providers entirely.
 */
package com.dravilor.mobile.screen.myhome.payment.otp;

import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpScreenViewModel_Factory implements Factory<OtpScreenViewModel> {
  /**
   * The four providers are stored unresolved, so building the factory fetches no dependency;
   * nothing is resolved until get runs.
   */
  private final Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider;

  private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

  private final Provider<ResUtil> resutilProvider;

  private final Provider<TextUtil> textUtilProvider;

  public OtpScreenViewModel_Factory(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<ResUtil> resutilProvider, Provider<TextUtil> textUtilProvider) {
    this.transferPaymentUseCaseProvider = transferPaymentUseCaseProvider;
    this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
    this.resutilProvider = resutilProvider;
    this.textUtilProvider = textUtilProvider;
  }

  @Override
  public OtpScreenViewModel get() {
    // Dependencies are fetched again on each call and passed in constructor order: the transfer
    // use case, the prepayment details use case, ResUtil, then TextUtil.
    return newInstance(transferPaymentUseCaseProvider.get(), getPrepaymentDetailsUseCaseProvider.get(), resutilProvider.get(), textUtilProvider.get());
  }

  public static OtpScreenViewModel_Factory create(
      Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
      Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
      Provider<ResUtil> resutilProvider, Provider<TextUtil> textUtilProvider) {
    return new OtpScreenViewModel_Factory(transferPaymentUseCaseProvider, getPrepaymentDetailsUseCaseProvider, resutilProvider, textUtilProvider);
  }

  /**
   * Parameters map one to one onto the OtpScreenViewModel constructor in the same order; since all
   * four types differ, a mismatched order fails to compile rather than wiring the wrong object.
   */
  public static OtpScreenViewModel newInstance(TransferAccountPaymentUseCase tapuc,
      GetPrepaymentDetailsAccountUseCase gpdauc, ResUtil util, TextUtil textUtil) {
    return new OtpScreenViewModel(tapuc, gpdauc, util, textUtil);
  }
}
