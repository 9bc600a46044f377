/*
 * Builds AnalyticsCleaner objects for Dagger. get() asks the stored provider for an
 * AnalyticsManager and hands it to newInstance, which calls the constructor; create() only wraps a
 * provider and builds nothing.
 */
package com.dravilor.mobile.session.cleaner.impl;

import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsCleaner_Factory implements Factory<AnalyticsCleaner> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsCleaner_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsCleaner get() {
    // Whether each AnalyticsCleaner sees the same AnalyticsManager depends on how that provider is
    // bound, since it is asked anew on every call.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsCleaner_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsCleaner_Factory(analyticsManagerProvider);
  }

  public static AnalyticsCleaner newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsCleaner(analyticsManager);
  }
}
