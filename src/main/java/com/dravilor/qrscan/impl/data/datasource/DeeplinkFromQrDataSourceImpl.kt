/*
 * Wraps raw scanned QR text in a QrDataRequest, sends it through the API service, and returns the
 * deeplink taken from the response.
 */
package com.dravilor.qrscan.impl.data.datasource

import com.dravilor.qrscan.impl.data.model.QrDataRequest
import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService
import com.dravilor.qrscan.impl.domain.datasource.DeeplinkFromQrDataSource
import javax.inject.Inject

internal class DeeplinkFromQrDataSourceImpl @Inject constructor(
    private val deeplinkFromQrApiService: DeeplinkFromQrApiService
) : DeeplinkFromQrDataSource {

    override suspend fun getDeeplinkFromQr(data: String): String {
        // A null data object and a null deeplink both collapse to an empty string, so callers get
        // empty rather than null when no link comes back.
        return deeplinkFromQrApiService.getDeeplinkFromQr(QrDataRequest(data)).data?.deeplink ?: ""
    }
}
