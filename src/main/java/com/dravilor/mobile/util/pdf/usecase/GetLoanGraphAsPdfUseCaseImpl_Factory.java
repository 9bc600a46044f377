/*
 * Builds GetLoanGraphAsPdfUseCaseImpl for Dagger from six providers. They cover a PdfCanvasDrawer,
 * a Context, Prefs, TextUtil, DateTimeUtil and ResUtil. create only stores them. get pulls one
 * value from each and forwards them to newInstance, which calls the constructor. Each get call
 * returns a new use case, and this factory keeps no reference to it.
 */
package com.dravilor.mobile.util.pdf.usecase;

import android.content.Context;

import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetLoanGraphAsPdfUseCaseImpl_Factory implements Factory<GetLoanGraphAsPdfUseCaseImpl> {
  private final Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider;

  private final Provider<Context> contextProvider;

  // Prefs is the third constructor argument, after the drawer and the context.
  private final Provider<Prefs> prefsProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  // Parameter order here must match the order in get and newInstance; swapping two providers of
  // different types would not compile, but reordering the constructor would require editing all
  // three.
  public GetLoanGraphAsPdfUseCaseImpl_Factory(Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<ResUtil> resUtilProvider) {
    this.pdfCanvasDrawerProvider = pdfCanvasDrawerProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.resUtilProvider = resUtilProvider;
  }

  @Override
  public GetLoanGraphAsPdfUseCaseImpl get() {
    // Resolves all six providers in the constructor's order: drawer, context, prefs, text utility,
    // date utility, resource utility.
    return newInstance(pdfCanvasDrawerProvider.get(), contextProvider.get(), prefsProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get(), resUtilProvider.get());
  }

  // Wraps the providers without resolving any of them.
  public static GetLoanGraphAsPdfUseCaseImpl_Factory create(
      Provider<PdfCanvasDrawer> pdfCanvasDrawerProvider, Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<ResUtil> resUtilProvider) {
    return new GetLoanGraphAsPdfUseCaseImpl_Factory(pdfCanvasDrawerProvider, contextProvider, prefsProvider, textUtilProvider, dateTimeUtilProvider, resUtilProvider);
  }

  // Builds the use case from values already in hand, bypassing the providers.
  public static GetLoanGraphAsPdfUseCaseImpl newInstance(PdfCanvasDrawer pdfCanvasDrawer,
      Context context, Prefs prefs, TextUtil textUtil, DateTimeUtil dateTimeUtil,
      ResUtil resUtil) {
    return new GetLoanGraphAsPdfUseCaseImpl(pdfCanvasDrawer, context, prefs, textUtil, dateTimeUtil, resUtil);
  }
}
