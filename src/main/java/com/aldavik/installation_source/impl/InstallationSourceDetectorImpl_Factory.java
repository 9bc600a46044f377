/*
 * Dagger factory for InstallationSourceDetectorImpl: it keeps providers for the Context and the
 * DeviceIdManager and, on each get, resolves both and passes them to newInstance, which calls the
 * constructor. create and newInstance let a component build either the factory or an instance
 * directly.
 */
package com.aldavik.installation_source.impl;

import android.content.Context;
import com.dravilor.device.api.DeviceIdManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstallationSourceDetectorImpl_Factory implements Factory<InstallationSourceDetectorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  public InstallationSourceDetectorImpl_Factory(Provider<Context> contextProvider, Provider<DeviceIdManager> deviceIdManagerProvider) {
    this.contextProvider = contextProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
  }

  @Override
  public InstallationSourceDetectorImpl get() {
    // Both providers are asked on every call, so each get returns a new detector.
    return newInstance(contextProvider.get(), deviceIdManagerProvider.get());
  }

  public static InstallationSourceDetectorImpl_Factory create(Provider<Context> contextProvider, Provider<DeviceIdManager> deviceIdManagerProvider) {
    return new InstallationSourceDetectorImpl_Factory(contextProvider, deviceIdManagerProvider);
  }

  public static InstallationSourceDetectorImpl newInstance(Context context, DeviceIdManager deviceIdManager) {
    return new InstallationSourceDetectorImpl(context, deviceIdManager);
  }
}
