/*
 * Provides ChangePhoneFeatureStarterImpl objects to Dagger without any dependencies. One factory
 * object is shared, but each starter is new.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class ChangePhoneFeatureStarterImpl_Factory implements Factory<ChangePhoneFeatureStarterImpl> {
  @Override
  public ChangePhoneFeatureStarterImpl get() {
    return newInstance();
  }

  public static ChangePhoneFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePhoneFeatureStarterImpl newInstance() {
    return new ChangePhoneFeatureStarterImpl();
  }

  /**
   * The holder is loaded only when create runs, so the factory is not built until it is first
   * requested.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneFeatureStarterImpl_Factory INSTANCE = new ChangePhoneFeatureStarterImpl_Factory();
  }
}
