/*
 * Builds SecuritySettingsViewModel instances from three providers: get() pulls one value from each
 * and passes them to newInstance, which calls the constructor, so every get() yields a new view
 * model.
 */
package com.dravilor.mobile.screen.other.securitysettings;

import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;
import com.dravilor.pinstorage.api.PinStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FingerprintUtil> fingerprintUtilProvider;

  private final Provider<PinStorage> pinStorageProvider;

  public SecuritySettingsViewModel_Factory(Provider<ResUtil> resUtilProvider,
      Provider<FingerprintUtil> fingerprintUtilProvider, Provider<PinStorage> pinStorageProvider) {
    this.resUtilProvider = resUtilProvider;
    this.fingerprintUtilProvider = fingerprintUtilProvider;
    this.pinStorageProvider = pinStorageProvider;
  }

  @Override
  public SecuritySettingsViewModel get() {
    // Arguments are fetched in constructor order: resource helper, fingerprint helper, then PIN
    // storage. Two get() calls make two distinct objects even when the providers return the same
    // values.
    return newInstance(resUtilProvider.get(), fingerprintUtilProvider.get(), pinStorageProvider.get());
  }

  public static SecuritySettingsViewModel_Factory create(Provider<ResUtil> resUtilProvider,
      Provider<FingerprintUtil> fingerprintUtilProvider, Provider<PinStorage> pinStorageProvider) {
    return new SecuritySettingsViewModel_Factory(resUtilProvider, fingerprintUtilProvider, pinStorageProvider);
  }

  /**
   * Lets callers build the view model from ready values without going through any provider.
   */
  public static SecuritySettingsViewModel newInstance(ResUtil resUtil,
      FingerprintUtil fingerprintUtil, PinStorage pinStorage) {
    return new SecuritySettingsViewModel(resUtil, fingerprintUtil, pinStorage);
  }
}
