/*
 * Creates SecuritySettingsFeatureStarterImpl objects for Dagger without dependencies. Callers
 * obtain the factory from create, which always returns the one held in InstanceHolder.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class SecuritySettingsFeatureStarterImpl_Factory implements Factory<SecuritySettingsFeatureStarterImpl> {
  @Override
  public SecuritySettingsFeatureStarterImpl get() {
    return newInstance();
  }

  public static SecuritySettingsFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecuritySettingsFeatureStarterImpl newInstance() {
    // Used by get(), and can also construct a starter directly outside the factory.
    return new SecuritySettingsFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    private static final SecuritySettingsFeatureStarterImpl_Factory INSTANCE = new SecuritySettingsFeatureStarterImpl_Factory();
  }
}
