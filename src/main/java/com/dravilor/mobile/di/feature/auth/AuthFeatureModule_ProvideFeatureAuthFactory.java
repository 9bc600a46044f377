/*
 * Turns an AuthFeatureDependencies, taken from its provider on each get call, into an
 * AuthFeatureApi by calling the module's provideFeatureAuth. A null result is rejected with a
 * NullPointerException from checkNotNullFromProvides. The dependencies are resolved first, so any
 * failure there prevents the module call.
 */
package com.dravilor.mobile.di.feature.auth;

import com.dravilor.AuthFeatureDependencies;
import com.dravilor.auth.api.AuthFeatureApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthFeatureModule_ProvideFeatureAuthFactory implements Factory<AuthFeatureApi> {
  private final AuthFeatureModule module;

  private final Provider<AuthFeatureDependencies> dependenciesProvider;

  public AuthFeatureModule_ProvideFeatureAuthFactory(AuthFeatureModule module,
      Provider<AuthFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AuthFeatureApi get() {
    return provideFeatureAuth(module, dependenciesProvider.get());
  }

  public static AuthFeatureModule_ProvideFeatureAuthFactory create(AuthFeatureModule module,
      Provider<AuthFeatureDependencies> dependenciesProvider) {
    return new AuthFeatureModule_ProvideFeatureAuthFactory(module, dependenciesProvider);
  }

  /**
   * Can be called directly with a ready AuthFeatureDependencies, skipping the provider.
   */
  public static AuthFeatureApi provideFeatureAuth(AuthFeatureModule instance,
      AuthFeatureDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureAuth(dependencies));
  }
}
