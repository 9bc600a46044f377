/*
 * Supplies an OtpFeatureApi by resolving an OtpFeatureStarter from its provider and handing it to
 * OtpFeatureModule.provideOtpFeatureApi. Instances are obtained through create, and each get call
 * asks the starter provider again before delegating to the static provideOtpFeatureApi, which can
 * also be called directly when a starter is already in hand.
 */
package com.dravilor.mobile.di.feature.otp;

import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.feature_otp.api.OtpFeatureStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpFeatureModule_ProvideOtpFeatureApiFactory implements Factory<OtpFeatureApi> {
  private final OtpFeatureModule module;

  private final Provider<OtpFeatureStarter> otpFeatureStarterProvider;

  public OtpFeatureModule_ProvideOtpFeatureApiFactory(OtpFeatureModule module,
      Provider<OtpFeatureStarter> otpFeatureStarterProvider) {
    this.module = module;
    this.otpFeatureStarterProvider = otpFeatureStarterProvider;
  }

  @Override
  public OtpFeatureApi get() {
    return provideOtpFeatureApi(module, otpFeatureStarterProvider.get());
  }

  public static OtpFeatureModule_ProvideOtpFeatureApiFactory create(OtpFeatureModule module,
      Provider<OtpFeatureStarter> otpFeatureStarterProvider) {
    return new OtpFeatureModule_ProvideOtpFeatureApiFactory(module, otpFeatureStarterProvider);
  }

  public static OtpFeatureApi provideOtpFeatureApi(OtpFeatureModule module,
      OtpFeatureStarter otpFeatureStarter) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so a consumer never receives a null API.
    return Preconditions.checkNotNullFromProvides(module.provideOtpFeatureApi(otpFeatureStarter));
  }
}
