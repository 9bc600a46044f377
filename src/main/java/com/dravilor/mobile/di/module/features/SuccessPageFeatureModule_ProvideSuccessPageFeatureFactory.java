/*
 * Produces the SuccessPageFeatureApi in two stages. First a SuccessPageFeatureDependencies bundle
 * is obtained from its provider, then it is given to SuccessPageFeatureModule, which builds the
 * feature from it. The provider's type is the same one the dependencies factory in this package
 * returns.
 */
package com.dravilor.mobile.di.module.features;

import com.aldavik.api.SuccessPageFeatureApi;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory implements Factory<SuccessPageFeatureApi> {
  private final SuccessPageFeatureModule module;

  private final Provider<SuccessPageFeatureDependencies> dependenciesProvider;

  public SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory(SuccessPageFeatureModule module,
      Provider<SuccessPageFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public SuccessPageFeatureApi get() {
    // The provider is asked again on every call, so the bundle is rebuilt per get() unless that
    // provider itself reuses a value.
    return provideSuccessPageFeature(module, dependenciesProvider.get());
  }

  public static SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory create(
      SuccessPageFeatureModule module,
      Provider<SuccessPageFeatureDependencies> dependenciesProvider) {
    return new SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory(module, dependenciesProvider);
  }

  public static SuccessPageFeatureApi provideSuccessPageFeature(SuccessPageFeatureModule instance,
      SuccessPageFeatureDependencies dependencies) {
    // This throws if the module yields null, keeping a null feature API out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSuccessPageFeature(dependencies));
  }
}
