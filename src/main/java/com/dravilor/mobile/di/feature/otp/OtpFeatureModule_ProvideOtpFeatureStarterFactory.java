/*
 * Supplies the OtpFeatureStarter by calling OtpFeatureModule.provideOtpFeatureStarter, which needs
 * no other dependencies. This starter is the input that the OTP API factory requests on each of
 * its get calls.
 */
package com.dravilor.mobile.di.feature.otp;

import com.dravilor.feature_otp.api.OtpFeatureStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpFeatureModule_ProvideOtpFeatureStarterFactory implements Factory<OtpFeatureStarter> {
  private final OtpFeatureModule module;

  public OtpFeatureModule_ProvideOtpFeatureStarterFactory(OtpFeatureModule module) {
    this.module = module;
  }

  @Override
  public OtpFeatureStarter get() {
    return provideOtpFeatureStarter(module);
  }

  public static OtpFeatureModule_ProvideOtpFeatureStarterFactory create(OtpFeatureModule module) {
    return new OtpFeatureModule_ProvideOtpFeatureStarterFactory(module);
  }

  public static OtpFeatureStarter provideOtpFeatureStarter(OtpFeatureModule module) {
    // A null starter from the module is turned into a NullPointerException here rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideOtpFeatureStarter());
  }
}
