/*
 * Supplies DepositProductsViewModel instances to Dagger from four injected dependencies. Dagger
 * keeps one factory, built through create or the constructor, and calls get whenever a view model
 * is needed. get reads one value from each stored Provider and hands them to newInstance, which
 * calls the view model constructor. Code that already holds the four values can call newInstance
 * directly and skip the providers.
 */
package com.dravilor.mobile.screen.deposit.depositProducts;

import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCase;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Turns off every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class DepositProductsViewModel_Factory implements Factory<DepositProductsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get call asks them again; whether
   * they return shared or fresh objects depends on their own bindings.
   */
  private final Provider<GetDepositsProductsUseCase> depositsProductsUseCaseProvider;

  private final Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DepositProductsViewModel_Factory(
      Provider<GetDepositsProductsUseCase> depositsProductsUseCaseProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.depositsProductsUseCaseProvider = depositsProductsUseCaseProvider;
    this.getOfferByCodeUseCaseProvider = getOfferByCodeUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DepositProductsViewModel get() {
    // Values are read in the same positional order as the view model constructor, so a change to
    // that order must be matched here.
    return newInstance(depositsProductsUseCaseProvider.get(), getOfferByCodeUseCaseProvider.get(), resUtilProvider.get(), analyticsManagerProvider.get());
  }

  public static DepositProductsViewModel_Factory create(
      Provider<GetDepositsProductsUseCase> depositsProductsUseCaseProvider,
      Provider<GetOfferByCodeUseCase> getOfferByCodeUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DepositProductsViewModel_Factory(depositsProductsUseCaseProvider, getOfferByCodeUseCaseProvider, resUtilProvider, analyticsManagerProvider);
  }

  public static DepositProductsViewModel newInstance(GetDepositsProductsUseCase getDepositsProductsUseCase,
      GetOfferByCodeUseCase getOfferByCodeUseCase, ResUtil resUtil, AnalyticsManager analyticsManager) {
    // Each call constructs a new view model; nothing is cached in this factory.
    return new DepositProductsViewModel(getDepositsProductsUseCase, getOfferByCodeUseCase, resUtil, analyticsManager);
  }
}
