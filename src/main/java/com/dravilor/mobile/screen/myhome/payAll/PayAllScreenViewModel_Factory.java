/*
 * Supplies PayAllScreenViewModel instances, which take no dependencies. create() hands back one
 * shared factory held in InstanceHolder, while get() and newInstance() build a new view model on
 * every call.
 */
package com.dravilor.mobile.screen.myhome.payAll;

import dagger.internal.Factory;

public final class PayAllScreenViewModel_Factory implements Factory<PayAllScreenViewModel> {
  @Override
  public PayAllScreenViewModel get() {
    return newInstance();
  }

  public static PayAllScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayAllScreenViewModel newInstance() {
    return new PayAllScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final PayAllScreenViewModel_Factory INSTANCE = new PayAllScreenViewModel_Factory();
  }
}
