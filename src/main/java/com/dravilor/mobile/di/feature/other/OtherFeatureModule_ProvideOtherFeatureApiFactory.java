/*
 * Hands out the OtherFeatureApi from the module's provideOtherFeatureApi method, which takes no
 * arguments, so there are no providers to query first.
 */
package com.dravilor.mobile.di.feature.other;

import com.dravilor.other.api.OtherFeatureApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherFeatureModule_ProvideOtherFeatureApiFactory implements Factory<OtherFeatureApi> {
  private final OtherFeatureModule module;

  public OtherFeatureModule_ProvideOtherFeatureApiFactory(OtherFeatureModule module) {
    this.module = module;
  }

  @Override
  public OtherFeatureApi get() {
    return provideOtherFeatureApi(module);
  }

  public static OtherFeatureModule_ProvideOtherFeatureApiFactory create(OtherFeatureModule module) {
    return new OtherFeatureModule_ProvideOtherFeatureApiFactory(module);
  }

  public static OtherFeatureApi provideOtherFeatureApi(OtherFeatureModule instance) {
    // A null result from the module ends in an exception instead of a null OtherFeatureApi; each
    // get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherFeatureApi());
  }
}
