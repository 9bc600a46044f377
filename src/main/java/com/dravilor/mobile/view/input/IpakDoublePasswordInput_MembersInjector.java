/*
 * Gives an IpakDoublePasswordInput its password helper and analytics manager. injectMembers takes
 * one value from each held provider per call, password helper first, and passes them to static
 * setters that write the fields directly. The setters can also be called alone when the values are
 * already available.
 */
package com.dravilor.mobile.view.input;

import com.dravilor.mobile.util.PasswordUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpakDoublePasswordInput_MembersInjector implements MembersInjector<IpakDoublePasswordInput> {
  private final Provider<PasswordUtil> passwordUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public IpakDoublePasswordInput_MembersInjector(Provider<PasswordUtil> passwordUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.passwordUtilProvider = passwordUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<IpakDoublePasswordInput> create(
      Provider<PasswordUtil> passwordUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Creates a separate injector on each call.
    return new IpakDoublePasswordInput_MembersInjector(passwordUtilProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(IpakDoublePasswordInput instance) {
    // If the password provider throws, analyticsManager is never requested and keeps its prior
    // value.
    injectPasswordUtil(instance, passwordUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectPasswordUtil(IpakDoublePasswordInput instance,
      PasswordUtil passwordUtil) {
    instance.passwordUtil = passwordUtil;
  }

  public static void injectAnalyticsManager(IpakDoublePasswordInput instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
