/*
 * Declares the Retrofit endpoints for certificate work: downloading a certificate file as a
 * stream, fetching the inquiry history, requesting remain and turnover certificates, and deleting
 * one. Every call is a suspending POST that sends its request model as the body, except the
 * history call, which sends none.
 */
package com.dravilor.inquiry.impl.data.service

import com.dravilor.inquiry.impl.data.model.CertificateDataResponse
import com.dravilor.inquiry.impl.data.model.DeleteCertRequest
import com.dravilor.inquiry.impl.data.model.DownloadCertRequest
import com.dravilor.inquiry.impl.data.model.InquiryArchiveItemResponse
import com.dravilor.inquiry.impl.data.model.RemainCertRequest
import com.dravilor.inquiry.impl.data.model.TurnoverCertRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * API service
 */
interface CertificatesApiService {

    @Streaming
    @POST(DOWNLOAD_CERTIFICATE_ROUTE)
    suspend fun downloadCertificate(@Body request: DownloadCertRequest): ResponseBody

    @POST(CERTIFICATE_HISTORY_ROUTE)
    suspend fun inquiryArchive(): List<InquiryArchiveItemResponse>

    @POST(REMAIN_CERTIFICATE_ROUTE)
    suspend fun remainCertificate(@Body request: RemainCertRequest): CertificateDataResponse

    @POST(TURNOVER_CERTIFICATE_ROUTE)
    suspend fun turnoverCertificate(@Body request: TurnoverCertRequest): CertificateDataResponse

    /**
     * Returning Unit means any response body is discarded, while a non-2xx status still throws
     * HttpException.
     */
    @POST(DELETE_CERTIFICATE_ROUTE)
    suspend fun deleteCertificate(@Body request: DeleteCertRequest)

    companion object {
        private const val DOWNLOAD_CERTIFICATE_ROUTE = "certificate/download_certificate/"
        private const val CERTIFICATE_HISTORY_ROUTE = "certificate/history/get/"
        private const val REMAIN_CERTIFICATE_ROUTE = "certificate/remain/get/"
        private const val TURNOVER_CERTIFICATE_ROUTE = "certificate/turnover/get/"
        private const val DELETE_CERTIFICATE_ROUTE = "certificate/delete/"
    }
}
