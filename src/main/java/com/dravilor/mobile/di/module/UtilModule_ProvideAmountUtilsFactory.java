package com.dravilor.mobile.di.module;

import com.dravilor.utils.cardUtils.api.AmountUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AmountUtils straight from UtilModule.provideAmountUtils. The factory has no
 * dependencies of its own, so get() is only the module call plus the null check.
 */
public final class UtilModule_ProvideAmountUtilsFactory implements Factory<AmountUtils> {
  private final UtilModule module;

  public UtilModule_ProvideAmountUtilsFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public AmountUtils get() {
    return provideAmountUtils(module);
  }

  public static UtilModule_ProvideAmountUtilsFactory create(UtilModule module) {
    return new UtilModule_ProvideAmountUtilsFactory(module);
  }

  /**
   * Null from the module raises NullPointerException; otherwise the module's object is returned as
   * is.
   */
  public static AmountUtils provideAmountUtils(UtilModule instance) {
    return Preconditions.checkNotNull(instance.provideAmountUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
