/*
 * Supplies RuntimeAuthDataHolder objects, which need no dependencies. create hands out one shared
 * factory, initialized lazily through the nested holder class, while get and newInstance build a
 * new holder on each call.
 */
package com.dravilor.session;

import dagger.internal.Factory;

public final class RuntimeAuthDataHolder_Factory implements Factory<RuntimeAuthDataHolder> {
  @Override
  public RuntimeAuthDataHolder get() {
    return newInstance();
  }

  public static RuntimeAuthDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuntimeAuthDataHolder newInstance() {
    return new RuntimeAuthDataHolder();
  }

  private static final class InstanceHolder {
    private static final RuntimeAuthDataHolder_Factory INSTANCE = new RuntimeAuthDataHolder_Factory();
  }
}
