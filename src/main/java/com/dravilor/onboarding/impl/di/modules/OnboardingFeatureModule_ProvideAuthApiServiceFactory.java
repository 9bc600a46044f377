/*
 * Supplies an OnboardingApiService for Dagger from a Retrofit provider. Unlike the companion
 * variant, it calls the module's static provideAuthApiService directly.
 */
package com.dravilor.onboarding.impl.di.modules;

import com.dravilor.onboarding.impl.data.service.OnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingFeatureModule_ProvideAuthApiServiceFactory implements Factory<OnboardingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingFeatureModule_ProvideAuthApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApiService get() {
    // Each get() resolves Retrofit anew and builds through the static helper, so this factory
    // holds no service of its own.
    return provideAuthApiService(retrofitProvider.get());
  }

  public static OnboardingFeatureModule_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingFeatureModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static OnboardingApiService provideAuthApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(OnboardingFeatureModule.provideAuthApiService(retrofit));
  }
}
