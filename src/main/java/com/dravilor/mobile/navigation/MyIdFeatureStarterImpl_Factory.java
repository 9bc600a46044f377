/*
 * Factory for MyIdFeatureStarterImpl with no dependencies, so create can share a single factory
 * while get() makes a new starter each time.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class MyIdFeatureStarterImpl_Factory implements Factory<MyIdFeatureStarterImpl> {
  @Override
  public MyIdFeatureStarterImpl get() {
    return newInstance();
  }

  public static MyIdFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyIdFeatureStarterImpl newInstance() {
    return new MyIdFeatureStarterImpl();
  }

  /**
   * Holds that shared factory, which is built on first use.
   */
  private static final class InstanceHolder {
    private static final MyIdFeatureStarterImpl_Factory INSTANCE = new MyIdFeatureStarterImpl_Factory();
  }
}
