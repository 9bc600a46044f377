/*
 * CountryViewModel needs no dependencies, so one shared factory is enough, while get() still
 * builds a new view model on each call.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country;

import dagger.internal.Factory;

public final class CountryViewModel_Factory implements Factory<CountryViewModel> {
  @Override
  public CountryViewModel get() {
    return newInstance();
  }

  public static CountryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryViewModel newInstance() {
    return new CountryViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this object once, when InstanceHolder is first used, so every create() call
     * returns this same factory.
     */
    private static final CountryViewModel_Factory INSTANCE = new CountryViewModel_Factory();
  }
}
