/*
 * Builds an OnboardingSharedViewModel from a ResUtil. The get method pulls one ResUtil from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get call
 * returns a new view model.
 */
package com.dravilor.mobile.screen.onboarding;

import com.dravilor.mobile.util.ResUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingSharedViewModel_Factory implements Factory<OnboardingSharedViewModel> {
  private final Provider<ResUtil> resUtilProvider;

  public OnboardingSharedViewModel_Factory(Provider<ResUtil> resUtilProvider) {
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public OnboardingSharedViewModel get() {
    return newInstance(resUtilProvider.get());
  }

  public static OnboardingSharedViewModel_Factory create(Provider<ResUtil> resUtilProvider) {
    return new OnboardingSharedViewModel_Factory(resUtilProvider);
  }

  /**
   * Lets a caller that already holds a ResUtil build the view model without going through a
   * provider.
   */
  public static OnboardingSharedViewModel newInstance(ResUtil resUtil) {
    return new OnboardingSharedViewModel(resUtil);
  }
}
