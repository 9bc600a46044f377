/*
 * Creates PdfViewerApiService from the graph's Retrofit; none of the listed modules binds Retrofit
 * itself.
 */
package com.dravilor.pdfviewer.impl.di.modules

import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class PdfViewerNetworkModule {

    /**
     * This method is unscoped, so each injection gets a fresh create() result.
     */
    @Provides
    fun providePdfViewerApiService(retrofit: Retrofit): PdfViewerApiService {
        return retrofit.create(PdfViewerApiService::class.java)
    }
}
