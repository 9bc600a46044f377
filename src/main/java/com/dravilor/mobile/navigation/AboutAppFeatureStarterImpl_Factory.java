/*
 * Dagger factory for AboutAppFeatureStarterImpl, which takes no dependencies. Each get() returns a
 * new starter via newInstance, while create always hands back the single shared factory.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class AboutAppFeatureStarterImpl_Factory implements Factory<AboutAppFeatureStarterImpl> {
  @Override
  public AboutAppFeatureStarterImpl get() {
    return newInstance();
  }

  public static AboutAppFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutAppFeatureStarterImpl newInstance() {
    return new AboutAppFeatureStarterImpl();
  }

  /**
   * Holder class that defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AboutAppFeatureStarterImpl_Factory INSTANCE = new AboutAppFeatureStarterImpl_Factory();
  }
}
