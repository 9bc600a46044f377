/*
 * Supplies an IpakDeviceIdInterceptor by calling the module's provide method with four
 * collaborators: an AntifraudManager, a DeviceIdManager, an IpakLocaleManager and an
 * AntifraudTelecomManager. The constructor only stores their providers, and nothing is resolved
 * until get(). get() pulls one value from each provider and passes them, together with the module,
 * to the static provide method. That static method forwards to the module and rejects a null
 * result. get() keeps no copy, so each call asks the module again.
 */
package com.dravilor.network.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.device.api.DeviceIdManager;
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory implements Factory<IpakDeviceIdInterceptor> {
  private final InterceptorModule module;

  private final Provider<AntifraudManager> antifraudManagerProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  /**
   * The field is named telecomAntifraudProvider, while the static method calls the same value
   * telecomAntifraudManager; it is the AntifraudTelecomManager and is always passed fourth.
   */
  private final Provider<AntifraudTelecomManager> telecomAntifraudProvider;

  public InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory(
      InterceptorModule module, Provider<AntifraudManager> antifraudManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider) {
    this.module = module;
    this.antifraudManagerProvider = antifraudManagerProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.telecomAntifraudProvider = telecomAntifraudProvider;
  }

  @Override
  public IpakDeviceIdInterceptor get() {
    // Java evaluates arguments left to right, so the providers are queried in the order antifraud,
    // device id, locale, telecom. An exception from one of them stops the rest and the module is
    // not called.
    return provideDeviceIdInterceptor$network_googlePlayRelease(module, antifraudManagerProvider.get(), deviceIdManagerProvider.get(), localeManagerProvider.get(), telecomAntifraudProvider.get());
  }

  public static InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory create(
      InterceptorModule module, Provider<AntifraudManager> antifraudManagerProvider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider) {
    return new InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory(module, antifraudManagerProvider, deviceIdManagerProvider, localeManagerProvider, telecomAntifraudProvider);
  }

  public static IpakDeviceIdInterceptor provideDeviceIdInterceptor$network_googlePlayRelease(
      InterceptorModule instance, AntifraudManager antifraudManager,
      DeviceIdManager deviceIdManager, IpakLocaleManager localeManager,
      AntifraudTelecomManager telecomAntifraudManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdInterceptor$network_googlePlayRelease(antifraudManager, deviceIdManager, localeManager, telecomAntifraudManager));
  }
}
