/*
 * Makes OnboardingFeatureStarterImpl instances from a provider of OnBoardingCallback. get() asks
 * the stored provider for a callback and passes it to newInstance, so every call yields a new
 * starter; create only wraps a provider.
 */
package com.dravilor.onboarding.impl;

import com.dravilor.onboarding.impl.di.OnBoardingCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingFeatureStarterImpl_Factory implements Factory<OnboardingFeatureStarterImpl> {
  private final Provider<OnBoardingCallback> onBoardingCallbackProvider;

  public OnboardingFeatureStarterImpl_Factory(
      Provider<OnBoardingCallback> onBoardingCallbackProvider) {
    this.onBoardingCallbackProvider = onBoardingCallbackProvider;
  }

  @Override
  public OnboardingFeatureStarterImpl get() {
    // Whether starters share a callback depends on how the wrapped provider caches its value.
    return newInstance(onBoardingCallbackProvider.get());
  }

  public static OnboardingFeatureStarterImpl_Factory create(
      Provider<OnBoardingCallback> onBoardingCallbackProvider) {
    return new OnboardingFeatureStarterImpl_Factory(onBoardingCallbackProvider);
  }

  public static OnboardingFeatureStarterImpl newInstance(OnBoardingCallback onBoardingCallback) {
    return new OnboardingFeatureStarterImpl(onBoardingCallback);
  }
}
