/*
 * Supplies DeeplinkNavigatorImpl to Dagger. No dependencies are injected, and each get()
 * constructs a separate navigator through newInstance.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class DeeplinkNavigatorImpl_Factory implements Factory<DeeplinkNavigatorImpl> {
  @Override
  public DeeplinkNavigatorImpl get() {
    return newInstance();
  }

  public static DeeplinkNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkNavigatorImpl newInstance() {
    return new DeeplinkNavigatorImpl();
  }

  /**
   * Lazily created single instance of this factory, returned by create.
   */
  private static final class InstanceHolder {
    private static final DeeplinkNavigatorImpl_Factory INSTANCE = new DeeplinkNavigatorImpl_Factory();
  }
}
