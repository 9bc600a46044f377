/*
 * Builds the SoftIdentificationFeatureApi from a SoftIdentificationFeatureDependencies value:
 * get() takes that value from its provider and passes it to the held module's
 * provideSoftIdentificationFeature. The dependencies are fetched again on each get(), so whether
 * one dependencies instance is shared depends on how the provider passed in behaves.
 */
package com.dravilor.mobile.di.feature.softIdentification;

import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory implements Factory<SoftIdentificationFeatureApi> {
  private final SoftIdentificationFeatureModule module;

  private final Provider<SoftIdentificationFeatureDependencies> dependenciesProvider;

  public SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory(
      SoftIdentificationFeatureModule module,
      Provider<SoftIdentificationFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SoftIdentificationFeatureApi get() {
    return provideSoftIdentificationFeature(module, dependenciesProvider.get());
  }

  public static SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory create(
      SoftIdentificationFeatureModule module,
      Provider<SoftIdentificationFeatureDependencies> dependenciesProvider) {
    return new SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory(module, dependenciesProvider);
  }

  public static SoftIdentificationFeatureApi provideSoftIdentificationFeature(
      SoftIdentificationFeatureModule instance,
      SoftIdentificationFeatureDependencies dependencies) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSoftIdentificationFeature(dependencies));
  }
}
