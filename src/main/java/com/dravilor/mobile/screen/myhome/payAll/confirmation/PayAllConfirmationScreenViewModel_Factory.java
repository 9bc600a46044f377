/*
 * Supplies PayAllConfirmationScreenViewModel, which needs no dependencies, and each get() builds a
 * new one.
 */
package com.dravilor.mobile.screen.myhome.payAll.confirmation;

import dagger.internal.Factory;

public final class PayAllConfirmationScreenViewModel_Factory implements Factory<PayAllConfirmationScreenViewModel> {
  @Override
  public PayAllConfirmationScreenViewModel get() {
    return newInstance();
  }

  public static PayAllConfirmationScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayAllConfirmationScreenViewModel newInstance() {
    return new PayAllConfirmationScreenViewModel();
  }

  /**
   * The holder class is initialised on first access from create(), so the shared factory is made
   * lazily and only once, under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final PayAllConfirmationScreenViewModel_Factory INSTANCE = new PayAllConfirmationScreenViewModel_Factory();
  }
}
