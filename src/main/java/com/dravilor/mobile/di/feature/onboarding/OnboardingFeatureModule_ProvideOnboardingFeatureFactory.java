/*
 * Turns an OnboardingFeatureDependencies value into the OnboardingFeatureApi by passing it to the
 * module's provideOnboardingFeature method, so it runs one step after the dependencies factory in
 * the graph.
 */
package com.dravilor.mobile.di.feature.onboarding;

import com.dravilor.onboarding.api.OnboardingFeatureApi;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFeatureModule_ProvideOnboardingFeatureFactory implements Factory<OnboardingFeatureApi> {
  private final OnboardingFeatureModule module;

  /**
   * Read on every get(); the dependencies it yields are the only input the module receives.
   */
  private final Provider<OnboardingFeatureDependencies> dependenciesProvider;

  public OnboardingFeatureModule_ProvideOnboardingFeatureFactory(OnboardingFeatureModule module,
      Provider<OnboardingFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public OnboardingFeatureApi get() {
    return provideOnboardingFeature(module, dependenciesProvider.get());
  }

  public static OnboardingFeatureModule_ProvideOnboardingFeatureFactory create(
      OnboardingFeatureModule module,
      Provider<OnboardingFeatureDependencies> dependenciesProvider) {
    return new OnboardingFeatureModule_ProvideOnboardingFeatureFactory(module, dependenciesProvider);
  }

  public static OnboardingFeatureApi provideOnboardingFeature(OnboardingFeatureModule instance,
      OnboardingFeatureDependencies dependencies) {
    // Throws if the module returns null, so callers never receive a null OnboardingFeatureApi.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingFeature(dependencies));
  }
}
