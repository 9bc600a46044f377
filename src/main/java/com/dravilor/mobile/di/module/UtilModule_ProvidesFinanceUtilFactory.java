/*
 * Supplies a FinanceUtil from UtilModule.providesFinanceUtil, which needs no inputs; get forwards
 * to the static providesFinanceUtil.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.FinanceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesFinanceUtilFactory implements Factory<FinanceUtil> {
  private final UtilModule module;

  public UtilModule_ProvidesFinanceUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public FinanceUtil get() {
    return providesFinanceUtil(module);
  }

  public static UtilModule_ProvidesFinanceUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidesFinanceUtilFactory(module);
  }

  public static FinanceUtil providesFinanceUtil(UtilModule instance) {
    // Each call reaches the module with nothing cached here, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFinanceUtil());
  }
}
