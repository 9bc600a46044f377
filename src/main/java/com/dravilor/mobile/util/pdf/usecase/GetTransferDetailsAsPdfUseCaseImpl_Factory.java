/*
 * Makes GetTransferDetailsAsPdfUseCaseImpl for Dagger from four providers: a ResUtil, a Context, a
 * PdfCanvasDrawer and a DateTimeUtil. create stores the providers. get resolves each of them on
 * every call and passes the values through newInstance to the constructor. No instance is cached,
 * so repeated calls give separate objects.
 */
package com.dravilor.mobile.util.pdf.usecase;

import android.content.Context;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransferDetailsAsPdfUseCaseImpl_Factory implements Factory<GetTransferDetailsAsPdfUseCaseImpl> {
  // ResUtil comes first here, unlike the neighbouring PDF use case factories, which start with the
  // context or drawer.
  private final Provider<ResUtil> resUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public GetTransferDetailsAsPdfUseCaseImpl_Factory(Provider<ResUtil> resUtilProvider,
      Provider<Context> contextProvider, Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.resUtilProvider = resUtilProvider;
    this.contextProvider = contextProvider;
    this.pdfCanvasDrawerProvider = pdfCanvasDrawerProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public GetTransferDetailsAsPdfUseCaseImpl get() {
    // Providers are read in constructor order: resource utility, context, drawer, date utility.
    return newInstance(resUtilProvider.get(), contextProvider.get(), pdfCanvasDrawerProvider.get(), dateTimeUtilProvider.get());
  }

  // Static entry point that only wraps the four providers.
  public static GetTransferDetailsAsPdfUseCaseImpl_Factory create(Provider<ResUtil> resUtilProvider,
      Provider<Context> contextProvider, Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new GetTransferDetailsAsPdfUseCaseImpl_Factory(resUtilProvider, contextProvider, pdfCanvasDrawerProvider, dateTimeUtilProvider);
  }

  // Constructs the use case directly from resolved values, with the same argument order as get.
  public static GetTransferDetailsAsPdfUseCaseImpl newInstance(ResUtil resUtil, Context context,
      PdfCanvasDrawer pdfCanvasDrawer, DateTimeUtil dateTimeUtil) {
    return new GetTransferDetailsAsPdfUseCaseImpl(resUtil, context, pdfCanvasDrawer, dateTimeUtil);
  }
}
