/*
 * Makes CreatePasswordViewModel objects whose only dependency is an AnalyticsManager. create keeps
 * the provider, and each get call resolves it and builds a new view model through newInstance.
 */
package com.dravilor.ui.screens.createpassword;

import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CreatePasswordViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CreatePasswordViewModel_Factory(analyticsManagerProvider);
  }

  /**
   * Usable directly when an AnalyticsManager is already at hand, skipping the provider entirely.
   */
  public static CreatePasswordViewModel newInstance(AnalyticsManager analyticsManager) {
    return new CreatePasswordViewModel(analyticsManager);
  }
}
