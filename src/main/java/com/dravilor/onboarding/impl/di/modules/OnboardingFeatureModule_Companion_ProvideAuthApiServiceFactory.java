/*
 * Supplies an OnboardingApiService for Dagger. It takes a Retrofit from the injected provider and
 * passes it to the module companion's provideAuthApiService. A null result from that method throws
 * instead of being injected.
 */
package com.dravilor.onboarding.impl.di.modules;

import com.dravilor.onboarding.impl.data.service.OnboardingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingFeatureModule_Companion_ProvideAuthApiServiceFactory implements Factory<OnboardingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public OnboardingFeatureModule_Companion_ProvideAuthApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApiService get() {
    // Retrofit is resolved and the companion method is called again on every get(). Any reuse of
    // the service depends on the provider or the module.
    return provideAuthApiService(retrofitProvider.get());
  }

  public static OnboardingFeatureModule_Companion_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingFeatureModule_Companion_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static OnboardingApiService provideAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OnboardingFeatureModule.Companion.provideAuthApiService(retrofit));
  }
}
