/*
 * Supplies a TextUtil from UtilModule.provideTextUtil, with get forwarding to the static
 * provideTextUtil.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideTextUtilFactory implements Factory<TextUtil> {
  private final UtilModule module;

  public UtilModule_ProvideTextUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public TextUtil get() {
    return provideTextUtil(module);
  }

  public static UtilModule_ProvideTextUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideTextUtilFactory(module);
  }

  public static TextUtil provideTextUtil(UtilModule instance) {
    // The module is called every time, and a null return throws NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTextUtil());
  }
}
