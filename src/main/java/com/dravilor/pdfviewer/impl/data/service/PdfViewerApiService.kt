/*
 * Retrofit service that fetches a file from a URL given on each call. @Streaming leaves the body
 * unbuffered, so it can be read as a stream.
 */
package com.dravilor.pdfviewer.impl.data.service

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PdfViewerApiService {

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url url: String
    ): ResponseBody
}
