/*
 * Hands out CommonTextUtil instances from UtilModule.provideCommonTextUtil, which takes no
 * arguments, so the factory holds only the module.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideCommonTextUtilFactory implements Factory<CommonTextUtil> {
  private final UtilModule module;

  public UtilModule_ProvideCommonTextUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public CommonTextUtil get() {
    return provideCommonTextUtil(module);
  }

  public static UtilModule_ProvideCommonTextUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideCommonTextUtilFactory(module);
  }

  public static CommonTextUtil provideCommonTextUtil(UtilModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonTextUtil());
  }
}
