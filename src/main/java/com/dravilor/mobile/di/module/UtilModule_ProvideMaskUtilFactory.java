/*
 * Supplies a MaskUtil from UtilModule.provideMaskUtil; get routes through the static
 * provideMaskUtil, which callers holding the module can also use directly.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.mask.MaskUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideMaskUtilFactory implements Factory<MaskUtil> {
  private final UtilModule module;

  public UtilModule_ProvideMaskUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public MaskUtil get() {
    return provideMaskUtil(module);
  }

  public static UtilModule_ProvideMaskUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideMaskUtilFactory(module);
  }

  public static MaskUtil provideMaskUtil(UtilModule instance) {
    // No result is kept here, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMaskUtil());
  }
}
