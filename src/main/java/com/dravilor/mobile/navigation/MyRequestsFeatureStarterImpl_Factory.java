/*
 * Builds MyRequestsFeatureStarterImpl for Dagger. The starter takes no arguments, so one stateless
 * factory instance, held lazily, serves every create call.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class MyRequestsFeatureStarterImpl_Factory implements Factory<MyRequestsFeatureStarterImpl> {
  @Override
  public MyRequestsFeatureStarterImpl get() {
    // Nothing is cached, so two calls return two different starters.
    return newInstance();
  }

  public static MyRequestsFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRequestsFeatureStarterImpl newInstance() {
    return new MyRequestsFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    private static final MyRequestsFeatureStarterImpl_Factory INSTANCE = new MyRequestsFeatureStarterImpl_Factory();
  }
}
