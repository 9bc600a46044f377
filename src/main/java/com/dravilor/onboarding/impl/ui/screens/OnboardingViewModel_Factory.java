/*
 * Builds OnboardingViewModel instances for Dagger from three providers: the stories use case, the
 * locale manager and the analytics manager. get() resolves all three and hands them to
 * newInstance, which calls the view model's constructor in that same order.
 */
package com.dravilor.onboarding.impl.ui.screens;

import com.dravilor.onboarding.impl.domain.usecase.GetStoriesUseCase;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<GetStoriesUseCase> getStoriesUseCaseProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnboardingViewModel_Factory(Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getStoriesUseCaseProvider = getStoriesUseCaseProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A fresh view model is built on each call, and this factory stores none. Keeping one instance
    // per screen is left to the ViewModelProvider machinery that calls it.
    return newInstance(getStoriesUseCaseProvider.get(), localeManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * create only stores the providers. No dependency is resolved until get() is called.
   */
  public static OnboardingViewModel_Factory create(
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingViewModel_Factory(getStoriesUseCaseProvider, localeManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved values, so it can build a view model without any providers.
   */
  public static OnboardingViewModel newInstance(GetStoriesUseCase getStoriesUseCase,
      IpakLocaleManager localeManager, AnalyticsManager analyticsManager) {
    return new OnboardingViewModel(getStoriesUseCase, localeManager, analyticsManager);
  }
}
