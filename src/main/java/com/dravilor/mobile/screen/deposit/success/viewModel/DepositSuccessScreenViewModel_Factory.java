/*
 * Supplies DepositSuccessScreenViewModel instances to Dagger from five dependencies: a common use
 * case, a scheduler source, a resource helper, the Play Core ReviewManager and a use case that
 * renders transfer details as a PDF. The factory stores the five providers when it is built. Each
 * get call reads every provider once and passes the values, in constructor order, to newInstance,
 * which builds the view model. newInstance also lets callers skip the providers when they already
 * hold the values.
 */
package com.dravilor.mobile.screen.deposit.success.viewModel;

import com.google.android.play.core.review.ReviewManager;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DepositSuccessScreenViewModel_Factory implements Factory<DepositSuccessScreenViewModel> {
  private final Provider<CommonUseCase> commonUseCaseProvider;

  /**
   * This field is a javax Provider whose value is itself a SchedulerProvider; calling get on it
   * returns that SchedulerProvider, which is then passed to the view model.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider;

  public DepositSuccessScreenViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResUtil> resUtilProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider) {
    // Assignments only; the providers are not called until get runs.
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.getTransferDetailsAsPdfUseCaseProvider = getTransferDetailsAsPdfUseCaseProvider;
  }

  @Override
  public DepositSuccessScreenViewModel get() {
    // Arguments follow the view model constructor by position, so their order must stay in step
    // with it.
    return newInstance(commonUseCaseProvider.get(), schedulerProvider.get(), resUtilProvider.get(), reviewManagerProvider.get(), getTransferDetailsAsPdfUseCaseProvider.get());
  }

  public static DepositSuccessScreenViewModel_Factory create(
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResUtil> resUtilProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider) {
    // Static route to the constructor, with the same five providers in the same order.
    return new DepositSuccessScreenViewModel_Factory(commonUseCaseProvider, schedulerProvider, resUtilProvider, reviewManagerProvider, getTransferDetailsAsPdfUseCaseProvider);
  }

  public static DepositSuccessScreenViewModel newInstance(CommonUseCase commonUseCase,
      SchedulerProvider schedulerProvider, ResUtil resUtil, ReviewManager reviewManager,
      GetTransferDetailsAsPdfUseCase getTransferDetailsAsPdfUseCase) {
    // Builds a new view model on every call, with no caching.
    return new DepositSuccessScreenViewModel(commonUseCase, schedulerProvider, resUtil, reviewManager, getTransferDetailsAsPdfUseCase);
  }
}
