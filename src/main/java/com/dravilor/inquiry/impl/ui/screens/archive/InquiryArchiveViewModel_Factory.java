/*
 * Creates InquiryArchiveViewModel objects from five dependencies. Three are use cases that list
 * archive items, delete a certificate by id and fetch a certificate file by id; the other two are
 * date-time formatting utilities and an analytics manager. create wraps the five providers, and
 * get() resolves them and delegates to newInstance, which calls the view-model constructor.
 */
package com.dravilor.inquiry.impl.ui.screens.archive;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.dravilor.inquiry.impl.domain.usecase.DeleteCertByIdUseCase;
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase;
import com.dravilor.inquiry.impl.domain.usecase.GetInquiryArchiveItemsUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than values, so nothing is resolved until get() is called.
 */
public final class InquiryArchiveViewModel_Factory implements Factory<InquiryArchiveViewModel> {
  private final Provider<GetInquiryArchiveItemsUseCase> getInquiryArchiveItemsUseCaseProvider;

  private final Provider<DeleteCertByIdUseCase> deleteCertByIdUseCaseProvider;

  private final Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider;

  private final Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InquiryArchiveViewModel_Factory(
      Provider<GetInquiryArchiveItemsUseCase> getInquiryArchiveItemsUseCaseProvider,
      Provider<DeleteCertByIdUseCase> deleteCertByIdUseCaseProvider,
      Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getInquiryArchiveItemsUseCaseProvider = getInquiryArchiveItemsUseCaseProvider;
    this.deleteCertByIdUseCaseProvider = deleteCertByIdUseCaseProvider;
    this.getCertFileByIdUseCaseProvider = getCertFileByIdUseCaseProvider;
    this.dateTimeFormattingUtilsProvider = dateTimeFormattingUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call resolves all five providers in constructor order and returns a new view model.
   * Whether the use cases are shared between view models depends on how the providers are scoped.
   */
  @Override
  public InquiryArchiveViewModel get() {
    return newInstance(getInquiryArchiveItemsUseCaseProvider.get(), deleteCertByIdUseCaseProvider.get(), getCertFileByIdUseCaseProvider.get(), dateTimeFormattingUtilsProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * create only stores the providers and resolves none of them.
   */
  public static InquiryArchiveViewModel_Factory create(
      Provider<GetInquiryArchiveItemsUseCase> getInquiryArchiveItemsUseCaseProvider,
      Provider<DeleteCertByIdUseCase> deleteCertByIdUseCaseProvider,
      Provider<GetCertFileByIdUseCase> getCertFileByIdUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InquiryArchiveViewModel_Factory(getInquiryArchiveItemsUseCaseProvider, deleteCertByIdUseCaseProvider, getCertFileByIdUseCaseProvider, dateTimeFormattingUtilsProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, passing them to the constructor unchanged
   * and in the same order, with no null checks of its own.
   */
  public static InquiryArchiveViewModel newInstance(
      GetInquiryArchiveItemsUseCase getInquiryArchiveItemsUseCase,
      DeleteCertByIdUseCase deleteCertByIdUseCase, GetCertFileByIdUseCase getCertFileByIdUseCase,
      DateTimeFormattingUtils dateTimeFormattingUtils, AnalyticsManager analyticsManager) {
    return new InquiryArchiveViewModel(getInquiryArchiveItemsUseCase, deleteCertByIdUseCase, getCertFileByIdUseCase, dateTimeFormattingUtils, analyticsManager);
  }
}
