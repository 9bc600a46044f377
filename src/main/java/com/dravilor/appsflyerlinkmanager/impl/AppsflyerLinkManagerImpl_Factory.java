/*
 * Supplies AppsflyerLinkManagerImpl objects through Dagger's Factory interface; get() builds a new
 * one on every call, while create() hands back one shared factory, since it holds no state.
 */
package com.dravilor.appsflyerlinkmanager.impl;

import dagger.internal.Factory;

public final class AppsflyerLinkManagerImpl_Factory implements Factory<AppsflyerLinkManagerImpl> {
  @Override
  public AppsflyerLinkManagerImpl get() {
    return newInstance();
  }

  public static AppsflyerLinkManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppsflyerLinkManagerImpl newInstance() {
    return new AppsflyerLinkManagerImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, through class initialization, so create() needs no
     * locking.
     */
    private static final AppsflyerLinkManagerImpl_Factory INSTANCE = new AppsflyerLinkManagerImpl_Factory();
  }
}
