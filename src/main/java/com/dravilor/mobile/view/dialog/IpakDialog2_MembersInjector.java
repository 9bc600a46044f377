/*
 * Supplies an IpakDialog2 with its analytics manager and ResUtil. Both providers are fixed at
 * creation, and injectMembers pulls one value from each and writes them through the two static
 * setters.
 */
package com.dravilor.mobile.view.dialog;

import com.dravilor.mobile.util.ResUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakDialog2_MembersInjector implements MembersInjector<IpakDialog2> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResUtil> resUtilProvider;

  public IpakDialog2_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResUtil> resUtilProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resUtilProvider = resUtilProvider;
  }

  public static MembersInjector<IpakDialog2> create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ResUtil> resUtilProvider) {
    return new IpakDialog2_MembersInjector(analyticsManagerProvider, resUtilProvider);
  }

  @Override
  public void injectMembers(IpakDialog2 instance) {
    // Analytics is set before ResUtil; if the analytics provider throws, resUtil is left
    // untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
  }

  /**
   * Each setter can also be called alone, for example to place a specific AnalyticsManager on a
   * dialog without going through a provider.
   */
  public static void injectAnalyticsManager(IpakDialog2 instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectResUtil(IpakDialog2 instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }
}
