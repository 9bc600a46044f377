/*
 * Assigns the analyticsManager field of an IpakWesternSpecialDialog. injectMembers takes one value
 * from the held provider and passes it to the static setter, which can also be used on its own
 * with a manager already at hand.
 */
package com.dravilor.mobile.view.dialog.western;

import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakWesternSpecialDialog_MembersInjector implements MembersInjector<IpakWesternSpecialDialog> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public IpakWesternSpecialDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<IpakWesternSpecialDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IpakWesternSpecialDialog_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(IpakWesternSpecialDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(IpakWesternSpecialDialog instance,
      AnalyticsManager analyticsManager) {
    // A plain field write with no null check, so a null manager is stored as given.
    instance.analyticsManager = analyticsManager;
  }
}
