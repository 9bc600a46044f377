/*
 * Builds TurnoverSliceImpl instances for Dagger from four providers: a locale manager, a use case
 * that loads a user card by id, date-time formatting utilities and an analytics manager. The graph
 * obtains the factory through create. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the constructor directly. Whether those dependencies are shared
 * between slices depends on how each provider is bound, not on this class.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.turnover;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnoverSliceImpl_Factory implements Factory<TurnoverSliceImpl> {
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider;

  private final Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public TurnoverSliceImpl_Factory(Provider<IpakLocaleManager> localeManagerProvider,
      Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.getUserCardByIdUseCaseProvider = getUserCardByIdUseCaseProvider;
    this.dateTimeFormattingUtilsProvider = dateTimeFormattingUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TurnoverSliceImpl get() {
    // No instance is cached, so every call returns a new slice; the arguments follow the
    // constructor's parameter order, and the two must stay in step.
    return newInstance(localeManagerProvider.get(), getUserCardByIdUseCaseProvider.get(), dateTimeFormattingUtilsProvider.get(), analyticsManagerProvider.get());
  }

  public static TurnoverSliceImpl_Factory create(
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider,
      Provider<DateTimeFormattingUtils> dateTimeFormattingUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TurnoverSliceImpl_Factory(localeManagerProvider, getUserCardByIdUseCaseProvider, dateTimeFormattingUtilsProvider, analyticsManagerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a slice with no providers involved.
   */
  public static TurnoverSliceImpl newInstance(IpakLocaleManager localeManager,
      GetUserCardByIdUseCase getUserCardByIdUseCase,
      DateTimeFormattingUtils dateTimeFormattingUtils, AnalyticsManager analyticsManager) {
    return new TurnoverSliceImpl(localeManager, getUserCardByIdUseCase, dateTimeFormattingUtils, analyticsManager);
  }
}
