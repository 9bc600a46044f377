/*
 * Builds PUBGHistoryViewModel instances from one value the caller supplies, a SavedStateHandle,
 * and two values drawn from providers: the paged history use case and the date-time formatting
 * helper. It does not implement Dagger's Factory and its get takes the handle as a parameter, so
 * the Impl adapter in this package wraps it and forwards each handle here.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history;

import androidx.lifecycle.SavedStateHandle;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCase;

import javax.inject.Provider;

public final class PUBGHistoryViewModel_Factory {
  private final Provider<GetPagedPUBGHistoryUseCase> getPUBGHistoryUseCaseProvider;

  private final Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider;

  public PUBGHistoryViewModel_Factory(
      Provider<GetPagedPUBGHistoryUseCase> getPUBGHistoryUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider) {
    this.getPUBGHistoryUseCaseProvider = getPUBGHistoryUseCaseProvider;
    this.dateTimeFormattingUtilsProvider = dateTimeFormattingUtilsProvider;
  }

  public PUBGHistoryViewModel get(SavedStateHandle handle) {
    // Both providers are asked anew for each handle, and the arguments go in the constructor's
    // order: handle, use case, formatter.
    return newInstance(handle, getPUBGHistoryUseCaseProvider.get(), dateTimeFormattingUtilsProvider.get());
  }

  public static PUBGHistoryViewModel_Factory create(
      Provider<GetPagedPUBGHistoryUseCase> getPUBGHistoryUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider) {
    return new PUBGHistoryViewModel_Factory(getPUBGHistoryUseCaseProvider, dateTimeFormattingUtilsProvider);
  }

  public static PUBGHistoryViewModel newInstance(SavedStateHandle handle,
      GetPagedPUBGHistoryUseCase getPUBGHistoryUseCase,
      DateTimeFormattingUtils dateTimeFormattingUtils) {
    return new PUBGHistoryViewModel(handle, getPUBGHistoryUseCase, dateTimeFormattingUtils);
  }
}
