/*
 * Supplies DeviceIdManagerImpl instances for Dagger. get takes a Context from the injected
 * provider and constructs a new manager on each call.
 */
package com.dravilor.device.impl;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceIdManagerImpl_Factory implements Factory<DeviceIdManagerImpl> {
  private final Provider<Context> contextProvider;

  public DeviceIdManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceIdManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdManagerImpl_Factory(contextProvider);
  }

  /**
   * Lets callers construct the manager from a Context directly, without a Provider.
   */
  public static DeviceIdManagerImpl newInstance(Context context) {
    return new DeviceIdManagerImpl(context);
  }
}
