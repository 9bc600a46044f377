/*
 * Sets the single analyticsManager field of a constructed SecureBlockActivity. The constructor or
 * create stores one provider, and each injectMembers call pulls one value from it and assigns it.
 */
package com.dravilor.mobile.screen.offline;

import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecureBlockActivity_MembersInjector implements MembersInjector<SecureBlockActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SecureBlockActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SecureBlockActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SecureBlockActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SecureBlockActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; a null argument is
   * stored as it is.
   */
  public static void injectAnalyticsManager(SecureBlockActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
