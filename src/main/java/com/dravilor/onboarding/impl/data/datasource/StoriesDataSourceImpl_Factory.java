/*
 * Makes StoriesDataSourceImpl instances from a provider of OnboardingApiService. get() fetches a
 * service from the stored provider on each call and passes it to newInstance, so each call returns
 * a new data source; create only wraps the provider, and newInstance takes a ready service.
 */
package com.dravilor.onboarding.impl.data.datasource;

import com.dravilor.onboarding.impl.data.service.OnboardingApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesDataSourceImpl_Factory implements Factory<StoriesDataSourceImpl> {
  private final Provider<OnboardingApiService> onboardingApiServiceProvider;

  public StoriesDataSourceImpl_Factory(
      Provider<OnboardingApiService> onboardingApiServiceProvider) {
    this.onboardingApiServiceProvider = onboardingApiServiceProvider;
  }

  @Override
  public StoriesDataSourceImpl get() {
    return newInstance(onboardingApiServiceProvider.get());
  }

  public static StoriesDataSourceImpl_Factory create(
      Provider<OnboardingApiService> onboardingApiServiceProvider) {
    return new StoriesDataSourceImpl_Factory(onboardingApiServiceProvider);
  }

  // Bypasses providers entirely, for callers that already hold a service.
  public static StoriesDataSourceImpl newInstance(OnboardingApiService onboardingApiService) {
    return new StoriesDataSourceImpl(onboardingApiService);
  }
}
