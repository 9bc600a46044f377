/*
 * Creates LocaleUpdaterImpl objects, which take no dependencies; get calls newInstance, so every
 * call returns a new object.
 */
package com.dravilor.mobile.helpers.locale;

import dagger.internal.Factory;

public final class LocaleUpdaterImpl_Factory implements Factory<LocaleUpdaterImpl> {
  @Override
  public LocaleUpdaterImpl get() {
    return newInstance();
  }

  public static LocaleUpdaterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleUpdaterImpl newInstance() {
    return new LocaleUpdaterImpl();
  }

  /**
   * Lazy holder: the single shared factory is built on the first create call and reused after
   * that.
   */
  private static final class InstanceHolder {
    private static final LocaleUpdaterImpl_Factory INSTANCE = new LocaleUpdaterImpl_Factory();
  }
}
