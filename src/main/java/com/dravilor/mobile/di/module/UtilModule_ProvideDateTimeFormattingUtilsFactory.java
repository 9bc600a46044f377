/*
 * Exposes DateTimeFormattingUtils through UtilModule.provideDateTimeFormattingUtils; that module
 * method takes no dependencies, so get() just forwards to the static provider method.
 */
package com.dravilor.mobile.di.module;

import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideDateTimeFormattingUtilsFactory implements Factory<DateTimeFormattingUtils> {
  private final UtilModule module;

  public UtilModule_ProvideDateTimeFormattingUtilsFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormattingUtils get() {
    return provideDateTimeFormattingUtils(module);
  }

  public static UtilModule_ProvideDateTimeFormattingUtilsFactory create(UtilModule module) {
    return new UtilModule_ProvideDateTimeFormattingUtilsFactory(module);
  }

  public static DateTimeFormattingUtils provideDateTimeFormattingUtils(UtilModule instance) {
    // The module is the only source of the instance; a null return fails here with a
    // NullPointerException, and a non-null one is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormattingUtils());
  }
}
