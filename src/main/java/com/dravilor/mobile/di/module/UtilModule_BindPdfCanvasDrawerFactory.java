/*
 * Supplies a PdfCanvasDrawer by passing a Context to UtilModule.bindPdfCanvasDrawer. The factory
 * holds only the module and a Context provider. Each get() resolves the Context afresh, calls the
 * module and throws if the module returns null.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_BindPdfCanvasDrawerFactory implements Factory<PdfCanvasDrawer> {
  private final UtilModule module;

  /**
   * The drawer's only input; it is read inside get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public UtilModule_BindPdfCanvasDrawerFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfCanvasDrawer get() {
    return bindPdfCanvasDrawer(module, contextProvider.get());
  }

  public static UtilModule_BindPdfCanvasDrawerFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_BindPdfCanvasDrawerFactory(module, contextProvider);
  }

  public static PdfCanvasDrawer bindPdfCanvasDrawer(UtilModule instance, Context context) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindPdfCanvasDrawer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
