/*
 * Suspending contract that fetches a URL's content as a raw OkHttp ResponseBody.
 */
package com.dravilor.pdfviewer.impl.domain.datasource

import okhttp3.ResponseBody

internal interface PdfViewerDataSource {

    suspend fun downloadFile(url: String): ResponseBody
}
