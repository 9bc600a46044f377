/*
 * Dagger factory for ChatsFeatureStarterImpl. It holds no state, is reached through the shared
 * instance from create, and builds a new starter on each get() call.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class ChatsFeatureStarterImpl_Factory implements Factory<ChatsFeatureStarterImpl> {
  @Override
  public ChatsFeatureStarterImpl get() {
    return newInstance();
  }

  public static ChatsFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatsFeatureStarterImpl newInstance() {
    return new ChatsFeatureStarterImpl();
  }

  /**
   * Initialized once, on first access to the holder.
   */
  private static final class InstanceHolder {
    private static final ChatsFeatureStarterImpl_Factory INSTANCE = new ChatsFeatureStarterImpl_Factory();
  }
}
