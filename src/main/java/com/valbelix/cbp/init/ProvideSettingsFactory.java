package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.DeviceKeys;

/**
 * Supplies the DeviceKeys held by the module; every call returns that same object.
 */
public final class ProvideSettingsFactory implements Factory<DeviceKeys> {
  private final AppModule2 module;

  public ProvideSettingsFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public DeviceKeys get() {
    return provideInstance(module);
  }

  public static DeviceKeys provideInstance(AppModule2 module) {
    return proxyProvideSettings(module);
  }

  public static ProvideSettingsFactory create(AppModule2 module) {
    return new ProvideSettingsFactory(module);
  }

  public static DeviceKeys proxyProvideSettings(AppModule2 instance) {
    // Throws NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
