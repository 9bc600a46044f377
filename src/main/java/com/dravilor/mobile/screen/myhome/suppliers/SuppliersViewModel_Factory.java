/*
 * Builds SuppliersViewModel from a get-suppliers use case and an analytics manager. The factory
 * keeps the two providers given to create or the constructor, and get resolves both on each call
 * before passing them to newInstance, which calls the view model constructor.
 */
package com.dravilor.mobile.screen.myhome.suppliers;

import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCase;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuppliersViewModel_Factory implements Factory<SuppliersViewModel> {
  private final Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SuppliersViewModel_Factory(Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getSuppliersUseCaseProvider = getSuppliersUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SuppliersViewModel get() {
    // Each get call reads both providers again and creates a new view model, so this factory
    // caches no instance.
    return newInstance(getSuppliersUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static SuppliersViewModel_Factory create(
      Provider<GetSuppliersUseCase> getSuppliersUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SuppliersViewModel_Factory(getSuppliersUseCaseProvider, analyticsManagerProvider);
  }

  public static SuppliersViewModel newInstance(GetSuppliersUseCase getSuppliersUseCase,
      AnalyticsManager analyticsManager) {
    return new SuppliersViewModel(getSuppliersUseCase, analyticsManager);
  }
}
