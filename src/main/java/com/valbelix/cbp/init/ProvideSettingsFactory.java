/*
 * Supplies the DeviceKeys object held by the module, forwarding get through provideInstance to the
 * proxy method that calls provideSettings.
 */
package com.valbelix.cbp.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.remote.management.DeviceKeys;

public final class ProvideSettingsFactory implements Factory<DeviceKeys> {
  private final DcbpCardModule module;

  public ProvideSettingsFactory(DcbpCardModule module) {
    this.module = module;
  }

  @Override
  public DeviceKeys get() {
    return provideInstance(module);
  }

  public static DeviceKeys provideInstance(DcbpCardModule module) {
    return proxyProvideSettings(module);
  }

  public static ProvideSettingsFactory create(DcbpCardModule module) {
    return new ProvideSettingsFactory(module);
  }

  /**
   * checkNotNull throws with the quoted message when the module's stored DeviceKeys is null, so
   * dependants never receive null.
   */
  public static DeviceKeys proxyProvideSettings(DcbpCardModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
