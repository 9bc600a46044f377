/*
 * Builds CookiesCleaner objects for Dagger, which need no dependencies, so one shared factory
 * serves every caller.
 */
package com.dravilor.mobile.session.cleaner.impl;

import dagger.internal.Factory;

public final class CookiesCleaner_Factory implements Factory<CookiesCleaner> {
  @Override
  public CookiesCleaner get() {
    return newInstance();
  }

  public static CookiesCleaner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookiesCleaner newInstance() {
    return new CookiesCleaner();
  }

  /**
   * The JVM initializes this holder, and thus the single factory, only when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CookiesCleaner_Factory INSTANCE = new CookiesCleaner_Factory();
  }
}
