/*
 * Supplies a UrlChange that needs no dependencies. Because the factory holds no state, create()
 * hands out one shared instance rather than building a new factory each time. get() and the static
 * urlChange both end at the module's singleton INSTANCE.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange;

public final class AlfaInvestModule_UrlChangeFactory implements Factory<UrlChange> {
  @Override
  public UrlChange get() {
    return urlChange();
  }

  public static AlfaInvestModule_UrlChangeFactory create() {
    // Returns the shared instance from the holder. Repeated create() calls give the same object.
    return InstanceHolder.INSTANCE;
  }

  public static UrlChange urlChange() {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.urlChange());
  }

  /**
   * The JVM initializes this nested class once, on its first access, so the shared factory is
   * created only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AlfaInvestModule_UrlChangeFactory INSTANCE = new AlfaInvestModule_UrlChangeFactory();
  }
}
