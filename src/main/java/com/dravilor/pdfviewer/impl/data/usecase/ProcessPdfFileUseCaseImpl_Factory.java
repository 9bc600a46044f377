/*
 * Builds ProcessPdfFileUseCaseImpl objects from a PdfViewerDataSource and a FileUtils, each taken
 * from its own Provider when get runs rather than when the factory is made. create and the
 * constructor only store the providers, while newInstance is the plain constructor call for
 * callers that already hold both values.
 */
package com.dravilor.pdfviewer.impl.data.usecase;

import com.callatia.file.api.FileUtils;
import com.dravilor.pdfviewer.impl.domain.datasource.PdfViewerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessPdfFileUseCaseImpl_Factory implements Factory<ProcessPdfFileUseCaseImpl> {
    private final Provider<PdfViewerDataSource> pdfViewerDataSourceProvider;
    private final Provider<FileUtils> fileUtilsProvider;

    public ProcessPdfFileUseCaseImpl_Factory(Provider<PdfViewerDataSource> pdfViewerDataSourceProvider, Provider<FileUtils> fileUtilsProvider) {
        this.pdfViewerDataSourceProvider = pdfViewerDataSourceProvider;
        this.fileUtilsProvider = fileUtilsProvider;
    }

    @Override
    public ProcessPdfFileUseCaseImpl get() {
        // Both providers are queried on each call, data source first, so every get returns a new
        // use case.
        return newInstance(this.pdfViewerDataSourceProvider.get(), this.fileUtilsProvider.get());
    }

    public static ProcessPdfFileUseCaseImpl_Factory create(Provider<PdfViewerDataSource> pdfViewerDataSourceProvider, Provider<FileUtils> fileUtilsProvider) {
        return new ProcessPdfFileUseCaseImpl_Factory(pdfViewerDataSourceProvider, fileUtilsProvider);
    }

    public static ProcessPdfFileUseCaseImpl newInstance(PdfViewerDataSource pdfViewerDataSource, FileUtils fileUtils) {
        return new ProcessPdfFileUseCaseImpl(pdfViewerDataSource, fileUtils);
    }
}
