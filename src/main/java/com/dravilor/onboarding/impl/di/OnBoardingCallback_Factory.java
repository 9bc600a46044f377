/*
 * Supplies OnBoardingCallback objects, which need no dependencies. create always returns one
 * shared factory held in InstanceHolder, while get() and newInstance build a new callback on every
 * call.
 */
package com.dravilor.onboarding.impl.di;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingCallback_Factory implements Factory<OnBoardingCallback> {
  @Override
  public OnBoardingCallback get() {
    return newInstance();
  }

  public static OnBoardingCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingCallback newInstance() {
    return new OnBoardingCallback();
  }

  private static final class InstanceHolder {
    private static final OnBoardingCallback_Factory INSTANCE = new OnBoardingCallback_Factory();
  }
}
