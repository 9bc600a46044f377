/*
 * Supplies ActiveSessionsFeatureStarterImpl through Dagger with no inputs. create returns one
 * shared factory, and each get() call constructs a fresh starter.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class ActiveSessionsFeatureStarterImpl_Factory implements Factory<ActiveSessionsFeatureStarterImpl> {
  @Override
  public ActiveSessionsFeatureStarterImpl get() {
    return newInstance();
  }

  public static ActiveSessionsFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveSessionsFeatureStarterImpl newInstance() {
    return new ActiveSessionsFeatureStarterImpl();
  }

  /**
   * Lazy holder idiom: the JVM initializes INSTANCE once, on first use of the holder, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActiveSessionsFeatureStarterImpl_Factory INSTANCE = new ActiveSessionsFeatureStarterImpl_Factory();
  }
}
