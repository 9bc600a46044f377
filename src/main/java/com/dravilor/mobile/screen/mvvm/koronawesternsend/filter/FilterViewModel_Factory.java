/*
 * Dagger factory for FilterViewModel, which needs no dependencies: get and the static newInstance
 * each build a new FilterViewModel, and create returns a new factory.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.filter;

import dagger.internal.Factory;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  public FilterViewModel_Factory() {
  }

  @Override
  public FilterViewModel get() {
    return newInstance();
  }

  public static FilterViewModel_Factory create() {
    return new FilterViewModel_Factory();
  }

  public static FilterViewModel newInstance() {
    return new FilterViewModel();
  }
}
