/*
 * Implements the domain data source by handing each download straight to the Retrofit API service.
 * It returns the raw response body without reading or closing it.
 */
package com.dravilor.pdfviewer.impl.data.datasource

import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService
import com.dravilor.pdfviewer.impl.domain.datasource.PdfViewerDataSource
import javax.inject.Inject
import okhttp3.ResponseBody

class PdfViewerDataSourceImpl @Inject constructor(
    private val pdfViewerApiService: PdfViewerApiService
) : PdfViewerDataSource {

    override suspend fun downloadFile(url: String): ResponseBody {
        return pdfViewerApiService.downloadFile(url)
    }
}
