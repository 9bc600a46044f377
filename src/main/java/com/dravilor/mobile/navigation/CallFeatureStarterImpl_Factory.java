/*
 * Dagger factory for CallFeatureStarterImpl with no dependencies. Both get() and newInstance build
 * a new starter each time.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class CallFeatureStarterImpl_Factory implements Factory<CallFeatureStarterImpl> {
  @Override
  public CallFeatureStarterImpl get() {
    return newInstance();
  }

  public static CallFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallFeatureStarterImpl newInstance() {
    return new CallFeatureStarterImpl();
  }

  /**
   * Class initialization of this holder creates the one factory that create returns.
   */
  private static final class InstanceHolder {
    private static final CallFeatureStarterImpl_Factory INSTANCE = new CallFeatureStarterImpl_Factory();
  }
}
