/*
 * Declares a Retrofit endpoint that POSTs a QrDataRequest as the body and suspends until the reply
 * is parsed into a DeeplinkFromQrResponse.
 */
package com.dravilor.qrscan.impl.data.service

import com.dravilor.qrscan.impl.data.model.DeeplinkFromQrResponse
import com.dravilor.qrscan.impl.data.model.QrDataRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Network service interface for fetching Deeplinks from QR data.
 */
interface DeeplinkFromQrApiService {

    companion object {
        /**
         * Relative path resolved against the Retrofit base URL; it must stay a compile-time
         * constant to be usable inside the POST annotation.
         */
        private const val QR_DISTRIBUTE = "v1/qr/distribute"
    }

    @POST(QR_DISTRIBUTE)
    suspend fun getDeeplinkFromQr(@Body data: QrDataRequest): DeeplinkFromQrResponse
}
