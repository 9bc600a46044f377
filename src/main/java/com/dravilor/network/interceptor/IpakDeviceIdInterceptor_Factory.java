/*
 * Builds IpakDeviceIdInterceptor objects for Dagger from four providers: device id manager,
 * antifraud manager, locale manager and telecom antifraud manager. create wraps the providers in a
 * factory. get pulls one value from each provider and passes them to newInstance. newInstance
 * calls the interceptor constructor directly, so code that already holds the four objects can skip
 * the providers.
 */
package com.dravilor.network.interceptor;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.device.api.DeviceIdManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpakDeviceIdInterceptor_Factory implements Factory<IpakDeviceIdInterceptor> {
  // Kept only to be queried in get. Nothing is cached here, so each get call yields a new
  // interceptor, and whether the managers themselves are shared is up to each provider.
  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<AntifraudTelecomManager> telecomAntifraudProvider;

  public IpakDeviceIdInterceptor_Factory(Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider) {
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.telecomAntifraudProvider = telecomAntifraudProvider;
  }

  @Override
  public IpakDeviceIdInterceptor get() {
    // Providers are asked in constructor-argument order: device id, antifraud, locale, telecom. If
    // one of them throws, the later ones are not called and no interceptor is built.
    return newInstance(deviceIdManagerProvider.get(), antiFraudManagerProvider.get(), localeManagerProvider.get(), telecomAntifraudProvider.get());
  }

  public static IpakDeviceIdInterceptor_Factory create(
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<AntifraudTelecomManager> telecomAntifraudProvider) {
    return new IpakDeviceIdInterceptor_Factory(deviceIdManagerProvider, antiFraudManagerProvider, localeManagerProvider, telecomAntifraudProvider);
  }

  public static IpakDeviceIdInterceptor newInstance(DeviceIdManager deviceIdManager,
      AntifraudManager antiFraudManager, IpakLocaleManager localeManager,
      AntifraudTelecomManager telecomAntifraud) {
    return new IpakDeviceIdInterceptor(deviceIdManager, antiFraudManager, localeManager, telecomAntifraud);
  }
}
