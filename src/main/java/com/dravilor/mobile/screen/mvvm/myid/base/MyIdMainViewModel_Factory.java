/*
 * Supplies MyIdMainViewModel objects to Dagger: get() builds a new one on each call, while
 * create() hands out one shared, stateless factory.
 */
package com.dravilor.mobile.screen.mvvm.myid.base;

import dagger.internal.Factory;

public final class MyIdMainViewModel_Factory implements Factory<MyIdMainViewModel> {
  @Override
  public MyIdMainViewModel get() {
    return newInstance();
  }

  public static MyIdMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyIdMainViewModel newInstance() {
    return new MyIdMainViewModel();
  }

  /**
   * Loaded only on first use of create(), which gives lazy, thread-safe creation of the single
   * factory.
   */
  private static final class InstanceHolder {
    private static final MyIdMainViewModel_Factory INSTANCE = new MyIdMainViewModel_Factory();
  }
}
