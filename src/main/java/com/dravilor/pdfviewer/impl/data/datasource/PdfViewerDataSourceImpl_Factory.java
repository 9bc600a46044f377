/*
 * Builds PdfViewerDataSourceImpl objects from a PdfViewerApiService looked up through a Provider,
 * so this factory can be wired before the service exists.
 */
package com.dravilor.pdfviewer.impl.data.datasource;

import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerDataSourceImpl_Factory implements Factory<PdfViewerDataSourceImpl> {
    private final Provider<PdfViewerApiService> pdfViewerApiServiceProvider;

    public PdfViewerDataSourceImpl_Factory(Provider<PdfViewerApiService> pdfViewerApiServiceProvider) {
        this.pdfViewerApiServiceProvider = pdfViewerApiServiceProvider;
    }

    @Override
    public PdfViewerDataSourceImpl get() {
        // The provider is queried again on each get, so every call returns a new data source;
        // whether the service is shared depends on how that provider was built.
        return newInstance(this.pdfViewerApiServiceProvider.get());
    }

    public static PdfViewerDataSourceImpl_Factory create(Provider<PdfViewerApiService> pdfViewerApiServiceProvider) {
        return new PdfViewerDataSourceImpl_Factory(pdfViewerApiServiceProvider);
    }

    public static PdfViewerDataSourceImpl newInstance(PdfViewerApiService pdfViewerApiService) {
        return new PdfViewerDataSourceImpl(pdfViewerApiService);
    }
}
