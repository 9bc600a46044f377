/*
 * Supplies a TextFormatUtil from UtilModule.provideTextFormatUtil, which needs no inputs; get
 * delegates to the static provideTextFormatUtil so both paths match.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.utils.textUtil.api.TextFormatUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideTextFormatUtilFactory implements Factory<TextFormatUtil> {
  private final UtilModule module;

  public UtilModule_ProvideTextFormatUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public TextFormatUtil get() {
    return provideTextFormatUtil(module);
  }

  public static UtilModule_ProvideTextFormatUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideTextFormatUtilFactory(module);
  }

  public static TextFormatUtil provideTextFormatUtil(UtilModule instance) {
    // Each call reaches the module with no caching here; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormatUtil());
  }
}
