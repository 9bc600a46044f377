/*
 * Supplies VisaDirectMainViewModel with no dependencies: create returns one shared factory, built
 * when InstanceHolder is first loaded, while get and newInstance construct a new view model each
 * call.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base;

import dagger.internal.Factory;

public final class VisaDirectMainViewModel_Factory implements Factory<VisaDirectMainViewModel> {
  @Override
  public VisaDirectMainViewModel get() {
    return newInstance();
  }

  public static VisaDirectMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisaDirectMainViewModel newInstance() {
    return new VisaDirectMainViewModel();
  }

  private static final class InstanceHolder {
    private static final VisaDirectMainViewModel_Factory INSTANCE = new VisaDirectMainViewModel_Factory();
  }
}
