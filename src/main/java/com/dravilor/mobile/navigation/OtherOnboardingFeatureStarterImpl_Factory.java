/*
 * Supplies OtherOnboardingFeatureStarterImpl through Dagger's Factory interface with no injected
 * inputs. The factory carries no state, so a single instance is shared.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class OtherOnboardingFeatureStarterImpl_Factory implements Factory<OtherOnboardingFeatureStarterImpl> {
  @Override
  public OtherOnboardingFeatureStarterImpl get() {
    // Each call builds a new starter instead of reusing an earlier one.
    return newInstance();
  }

  public static OtherOnboardingFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherOnboardingFeatureStarterImpl newInstance() {
    return new OtherOnboardingFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    private static final OtherOnboardingFeatureStarterImpl_Factory INSTANCE = new OtherOnboardingFeatureStarterImpl_Factory();
  }
}
