/*
 * Builds CashByQrCalculateViewModel instances for Dagger from five providers. get pulls one value
 * from each provider and hands them to newInstance, which calls the view-model constructor in the
 * same argument order. The constructor and create only store the providers.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate;

import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper;
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashByQrCalculateViewModel_Factory implements Factory<CashByQrCalculateViewModel> {
  private final Provider<CashByQrUseCase> cashByQrUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<CardsHelper> cardsHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CashByQrCalculateViewModel_Factory(Provider<CashByQrUseCase> cashByQrUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<CardsHelper> cardsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cashByQrUseCaseProvider = cashByQrUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached, so every call constructs a new view model and asks all five providers
   * again. Whether the dependencies themselves are fresh objects depends on their bindings.
   */
  @Override
  public CashByQrCalculateViewModel get() {
    return newInstance(cashByQrUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), cardsHelperProvider.get(), analyticsManagerProvider.get());
  }

  public static CashByQrCalculateViewModel_Factory create(
      Provider<CashByQrUseCase> cashByQrUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<CardsHelper> cardsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashByQrCalculateViewModel_Factory(cashByQrUseCaseProvider, resUtilProvider, textUtilProvider, cardsHelperProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model directly. The
   * parameter order must match the CashByQrCalculateViewModel constructor exactly, and newInstance
   * adds no checks of its own.
   */
  public static CashByQrCalculateViewModel newInstance(CashByQrUseCase cashByQrUseCase,
      ResUtil resUtil, TextUtil textUtil, CardsHelper cardsHelper,
      AnalyticsManager analyticsManager) {
    return new CashByQrCalculateViewModel(cashByQrUseCase, resUtil, textUtil, cardsHelper, analyticsManager);
  }
}
