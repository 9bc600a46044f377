/*
 * Creates ChangeWallpaperFeatureStarterImpl objects for Dagger. The type takes no constructor
 * arguments, so the factory keeps no fields.
 */
package com.dravilor.mobile.navigation;

import dagger.internal.Factory;

public final class ChangeWallpaperFeatureStarterImpl_Factory implements Factory<ChangeWallpaperFeatureStarterImpl> {
  @Override
  public ChangeWallpaperFeatureStarterImpl get() {
    return newInstance();
  }

  public static ChangeWallpaperFeatureStarterImpl_Factory create() {
    // Every call yields the same factory, which InstanceHolder initializes lazily.
    return InstanceHolder.INSTANCE;
  }

  public static ChangeWallpaperFeatureStarterImpl newInstance() {
    return new ChangeWallpaperFeatureStarterImpl();
  }

  private static final class InstanceHolder {
    private static final ChangeWallpaperFeatureStarterImpl_Factory INSTANCE = new ChangeWallpaperFeatureStarterImpl_Factory();
  }
}
