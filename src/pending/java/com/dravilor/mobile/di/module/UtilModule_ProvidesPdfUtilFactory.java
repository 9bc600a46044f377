/*
 * Supplies PdfUtil by calling UtilModule.providesPdfUtil with no arguments, so the factory holds
 * only the module. Every get() repeats that call via the static helper, and a null PdfUtil ends in
 * a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.util.pdf.PdfUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvidesPdfUtilFactory implements Factory<PdfUtil> {
  private final UtilModule module;

  public UtilModule_ProvidesPdfUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PdfUtil get() {
    return providesPdfUtil(module);
  }

  public static UtilModule_ProvidesPdfUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidesPdfUtilFactory(module);
  }

  public static PdfUtil providesPdfUtil(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPdfUtil());
  }
}
