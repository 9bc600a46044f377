/*
 * Binds two interfaces to their implementations, so injecting the starter or the data source
 * yields the corresponding Impl class.
 */
package com.dravilor.pdfviewer.impl.di.modules

import com.dravilor.pdfviewer.api.PdfViewerFeatureStarter
import com.dravilor.pdfviewer.impl.PdfViewerFeatureStarterImpl
import com.dravilor.pdfviewer.impl.data.datasource.PdfViewerDataSourceImpl
import com.dravilor.pdfviewer.impl.domain.datasource.PdfViewerDataSource
import dagger.Binds
import dagger.Module

@Module
internal interface PdfViewerFeatureModule {

    /**
     * Binds only aliases a type, so each Impl class must itself be obtainable from the graph.
     */
    @Binds
    fun bindPdfViewerFeatureStarter(
        featureStarterImpl: PdfViewerFeatureStarterImpl
    ): PdfViewerFeatureStarter

    @Binds
    fun bindPdfViewerDataSource(
        dataSourceImpl: PdfViewerDataSourceImpl
    ): PdfViewerDataSource
}
