/*
 * Dagger factory for OpenMainActivityFeatureStarterImpl, which is built with no dependencies.
 * create returns a shared factory, and get() delegates to newInstance for a fresh starter.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class OpenMainActivityFeatureStarterImpl_Factory implements Factory<OpenMainActivityFeatureStarterImpl> {
  @Override
  public OpenMainActivityFeatureStarterImpl get() {
    return newInstance();
  }

  public static OpenMainActivityFeatureStarterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenMainActivityFeatureStarterImpl newInstance() {
    return new OpenMainActivityFeatureStarterImpl();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final OpenMainActivityFeatureStarterImpl_Factory INSTANCE = new OpenMainActivityFeatureStarterImpl_Factory();
  }
}
