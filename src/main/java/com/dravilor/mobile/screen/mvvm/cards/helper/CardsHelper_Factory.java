/*
 * Supplies CardsHelper objects to Dagger, building a new one on every get() call while all callers
 * of create() share one factory object.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper;

import dagger.internal.Factory;

public final class CardsHelper_Factory implements Factory<CardsHelper> {
  @Override
  public CardsHelper get() {
    return newInstance();
  }

  public static CardsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsHelper newInstance() {
    return new CardsHelper();
  }

  /**
   * The holder class is initialized once, on the first call to create(), so the single factory
   * object is made only when first needed.
   */
  private static final class InstanceHolder {
    private static final CardsHelper_Factory INSTANCE = new CardsHelper_Factory();
  }
}
