/*
 * Creates InquiryMainViewModel objects from the remaining and turnover slice implementations, a
 * certificate use case, a certificate-file-by-id use case and an analytics manager. get() resolves
 * all five providers and passes the values to newInstance, which calls the view-model constructor.
 * create just wraps the providers in a new factory.
 */
package com.dravilor.inquiry.impl.ui.screens.main;

import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase;
import com.dravilor.inquiry.impl.domain.usecase.GetCertificateUseCase;
import com.dravilor.inquiry.impl.ui.screens.main.slice.remaining.RemainingSliceImpl;
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSliceImpl;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The two slice providers yield concrete implementation types, and whether each view model gets
 * its own slice objects depends on how those providers are scoped.
 */
public final class InquiryMainViewModel_Factory implements Factory<InquiryMainViewModel> {
  private final Provider<RemainingSliceImpl> remainingSliceImplProvider;

  private final Provider<TurnoverSliceImpl> turnoverSliceImplProvider;

  private final Provider<GetCertificateUseCase> getCertificateUseCaseProvider;

  private final Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InquiryMainViewModel_Factory(Provider<RemainingSliceImpl> remainingSliceImplProvider,
      Provider<TurnoverSliceImpl> turnoverSliceImplProvider,
      Provider<GetCertificateUseCase> getCertificateUseCaseProvider,
      Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.remainingSliceImplProvider = remainingSliceImplProvider;
    this.turnoverSliceImplProvider = turnoverSliceImplProvider;
    this.getCertificateUseCaseProvider = getCertificateUseCaseProvider;
    this.getCertFileByIdUseCaseProvider = getCertFileByIdUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public InquiryMainViewModel get() {
    // Providers are resolved left to right in constructor order on every call, so each call yields
    // a separate view model.
    return newInstance(remainingSliceImplProvider.get(), turnoverSliceImplProvider.get(), getCertificateUseCaseProvider.get(), getCertFileByIdUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static InquiryMainViewModel_Factory create(
      Provider<RemainingSliceImpl> remainingSliceImplProvider,
      Provider<TurnoverSliceImpl> turnoverSliceImplProvider,
      Provider<GetCertificateUseCase> getCertificateUseCaseProvider,
      Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InquiryMainViewModel_Factory(remainingSliceImplProvider, turnoverSliceImplProvider, getCertificateUseCaseProvider, getCertFileByIdUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Passes the values straight to the constructor with no null checks, for callers that already
   * hold the dependencies.
   */
  public static InquiryMainViewModel newInstance(RemainingSliceImpl remainingSliceImpl,
      TurnoverSliceImpl turnoverSliceImpl, GetCertificateUseCase getCertificateUseCase,
      GetCertFileByIdUseCase getCertFileByIdUseCase, AnalyticsManager analyticsManager) {
    return new InquiryMainViewModel(remainingSliceImpl, turnoverSliceImpl, getCertificateUseCase, getCertFileByIdUseCase, analyticsManager);
  }
}
