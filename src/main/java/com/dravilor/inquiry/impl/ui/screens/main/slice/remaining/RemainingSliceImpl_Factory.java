/*
 * Creates RemainingSliceImpl objects from a locale manager, a use case that looks up a user card
 * by id, and an analytics manager. get() resolves the three providers and passes them to
 * newInstance, which calls the RemainingSliceImpl constructor. create only wraps the providers.
 */
package com.dravilor.inquiry.impl.ui.screens.main.slice.remaining;

import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemainingSliceImpl_Factory implements Factory<RemainingSliceImpl> {
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RemainingSliceImpl_Factory(Provider<IpakLocaleManager> localeManagerProvider,
      Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.getUserCardByIdUseCaseProvider = getUserCardByIdUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RemainingSliceImpl get() {
    // Each call builds a new RemainingSliceImpl from freshly resolved providers, so this factory
    // never reuses a slice instance.
    return newInstance(localeManagerProvider.get(), getUserCardByIdUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static RemainingSliceImpl_Factory create(
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<GetUserCardByIdUseCase> getUserCardByIdUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RemainingSliceImpl_Factory(localeManagerProvider, getUserCardByIdUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Takes resolved values and hands them to the constructor unchanged and in the same order, with
   * no null checks.
   */
  public static RemainingSliceImpl newInstance(IpakLocaleManager localeManager,
      GetUserCardByIdUseCase getUserCardByIdUseCase, AnalyticsManager analyticsManager) {
    return new RemainingSliceImpl(localeManager, getUserCardByIdUseCase, analyticsManager);
  }
}
