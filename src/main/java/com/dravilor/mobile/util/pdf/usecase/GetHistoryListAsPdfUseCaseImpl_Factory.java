/*
 * Produces GetHistoryListAsPdfUseCaseImpl for Dagger from three providers: a Context, a
 * PdfCanvasDrawer and a DateTimeUtil. create records the providers. Each get call resolves them
 * and passes the values to newInstance, which invokes the constructor. The factory holds no built
 * instance.
 */
package com.dravilor.mobile.util.pdf.usecase;

import android.content.Context;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHistoryListAsPdfUseCaseImpl_Factory implements Factory<GetHistoryListAsPdfUseCaseImpl> {
  private final Provider<Context> contextProvider;

  // The drawer value is passed on as the second constructor argument, between the context and the
  // date utility.
  private final Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public GetHistoryListAsPdfUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.contextProvider = contextProvider;
    this.pdfCanvasDrawerProvider = pdfCanvasDrawerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public GetHistoryListAsPdfUseCaseImpl get() {
    // Each call resolves all three providers in constructor order (context, drawer, date utility)
    // and builds a new use case.
    return newInstance(contextProvider.get(), pdfCanvasDrawerProvider.get(), dateTimeUtilProvider.get());
  }

  // Static entry point that wraps the three providers without resolving any of them.
  public static GetHistoryListAsPdfUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new GetHistoryListAsPdfUseCaseImpl_Factory(contextProvider, pdfCanvasDrawerProvider, dateTimeUtilProvider);
  }

  // Builds the use case directly from resolved values, skipping the providers.
  public static GetHistoryListAsPdfUseCaseImpl newInstance(Context context,
      PdfCanvasDrawer pdfCanvasDrawer, DateTimeUtil dateTimeUtil) {
    return new GetHistoryListAsPdfUseCaseImpl(context, pdfCanvasDrawer, dateTimeUtil);
  }
}
