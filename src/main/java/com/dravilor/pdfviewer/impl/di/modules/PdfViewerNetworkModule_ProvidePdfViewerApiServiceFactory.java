/*
 * Supplies the PDF viewer's API service to dependency injection. Each get asks the injected
 * provider for a Retrofit instance and passes it to the module's providePdfViewerApiService. The
 * result must not be null.
 */
package com.dravilor.pdfviewer.impl.di.modules;

import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory implements Factory<PdfViewerApiService> {
  private final PdfViewerNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory(PdfViewerNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfViewerApiService get() {
    // The Retrofit provider is consulted on every call. Whether the same instance comes back each
    // time is decided by that provider, not by this factory.
    return providePdfViewerApiService(module, retrofitProvider.get());
  }

  public static PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory create(
      PdfViewerNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new PdfViewerNetworkModule_ProvidePdfViewerApiServiceFactory(module, retrofitProvider);
  }

  public static PdfViewerApiService providePdfViewerApiService(PdfViewerNetworkModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(module.providePdfViewerApiService(retrofit));
  }
}
