/*
 * Supplies OpenDepositViewModel instances to Dagger from the deposit pre-transfer use case and the
 * resource, text and analytics helpers. The constructor and create only store the four providers.
 * Each get call reads every provider once and passes the values, in constructor order, to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with values already in hand.
 */
package com.dravilor.mobile.screen.deposit.open;

import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OpenDepositViewModel_Factory implements Factory<OpenDepositViewModel> {
  /**
   * One provider per view model constructor parameter, read fresh on each get.
   */
  private final Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OpenDepositViewModel_Factory(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.depositsPreTransferUseCaseProvider = depositsPreTransferUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OpenDepositViewModel get() {
    // Order here must match the view model constructor, since every argument is passed by
    // position.
    return newInstance(depositsPreTransferUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), analyticsManagerProvider.get());
  }

  public static OpenDepositViewModel_Factory create(
      Provider<DepositsPreTransferUseCase> depositsPreTransferUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Same as calling the constructor; kept as a static entry point.
    return new OpenDepositViewModel_Factory(depositsPreTransferUseCaseProvider, resUtilProvider, textUtilProvider, analyticsManagerProvider);
  }

  public static OpenDepositViewModel newInstance(DepositsPreTransferUseCase depositsPreTransferUseCase, ResUtil resUtil,
      TextUtil textUtil, AnalyticsManager analyticsManager) {
    // Returns a new view model on every call.
    return new OpenDepositViewModel(depositsPreTransferUseCase, resUtil, textUtil, analyticsManager);
  }
}
