/*
 * Supplies InsuranceScreenVM instances to Dagger from seven stored providers: config info,
 * headers, two distinct base URL providers, preferences, a device ID manager and an antifraud
 * manager. Each get call resolves all seven in that order and forwards them through newInstance to
 * the view model constructor. The static create method assembles the factory from the same
 * providers, while newInstance accepts already resolved objects.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.device.api.DeviceIdManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo;

import javax.inject.Provider;

public final class InsuranceScreenVM_Factory implements Factory<InsuranceScreenVM> {
  private final Provider<GetConfigInfo> getConfigInfoProvider;

  private final Provider<HeadersProvider> headersProvider;

  /**
   * This BaseUrlProvider is the imported one from the insurance app core remote package, and it is
   * distinct from the appUrlProvider type below.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * Both base URL types share the simple name BaseUrlProvider, so this one must stay fully
   * qualified wherever it appears in this file to avoid a clash with the import.
   */
  private final Provider<com.dravilor.baseurlprovider.api.BaseUrlProvider> appUrlProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<AntifraudManager> antiFraudManagerProvider;

  public InsuranceScreenVM_Factory(Provider<GetConfigInfo> getConfigInfoProvider,
      Provider<HeadersProvider> headersProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<com.dravilor.baseurlprovider.api.BaseUrlProvider> appUrlProvider,
      Provider<Prefs> prefsProvider, Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider) {
    this.getConfigInfoProvider = getConfigInfoProvider;
    this.headersProvider = headersProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.appUrlProvider = appUrlProvider;
    this.prefsProvider = prefsProvider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.antiFraudManagerProvider = antiFraudManagerProvider;
  }

  @Override
  public InsuranceScreenVM get() {
    // Every provider is resolved per call, so whether headers, preferences or managers are shared
    // across view models depends entirely on their providers' scoping.
    return newInstance(getConfigInfoProvider.get(), headersProvider.get(), baseUrlProvider.get(), appUrlProvider.get(), prefsProvider.get(), deviceIdManagerProvider.get(), antiFraudManagerProvider.get());
  }

  public static InsuranceScreenVM_Factory create(Provider<GetConfigInfo> getConfigInfoProvider,
      Provider<HeadersProvider> headersProvider, Provider<BaseUrlProvider> baseUrlProvider,
      Provider<com.dravilor.baseurlprovider.api.BaseUrlProvider> appUrlProvider,
      Provider<Prefs> prefsProvider, Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<AntifraudManager> antiFraudManagerProvider) {
    return new InsuranceScreenVM_Factory(getConfigInfoProvider, headersProvider, baseUrlProvider, appUrlProvider, prefsProvider, deviceIdManagerProvider, antiFraudManagerProvider);
  }

  /**
   * Parameter order must track the InsuranceScreenVM constructor; since all seven types differ,
   * including the two BaseUrlProvider classes, a swapped pair fails to compile rather than
   * injecting the wrong object.
   */
  public static InsuranceScreenVM newInstance(GetConfigInfo getConfigInfo,
      HeadersProvider headersProvider, BaseUrlProvider baseUrlProvider,
      com.dravilor.baseurlprovider.api.BaseUrlProvider appUrlProvider, Prefs prefs,
      DeviceIdManager deviceIdManager, AntifraudManager antiFraudManager) {
    return new InsuranceScreenVM(getConfigInfo, headersProvider, baseUrlProvider, appUrlProvider, prefs, deviceIdManager, antiFraudManager);
  }
}
