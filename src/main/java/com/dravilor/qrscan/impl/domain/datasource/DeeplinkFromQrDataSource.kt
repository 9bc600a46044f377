package com.dravilor.qrscan.impl.domain.datasource

/**
 * Interface representing data source for retrieving a deeplink from a QR code.
 */
internal interface DeeplinkFromQrDataSource {

    /**
     * Asynchronously retrieves a deeplink associated with the provided QR code data.
     * @param data The raw QR data.
     * @return A deeplink string corresponding to the QR code.
     */
    suspend fun getDeeplinkFromQr(data: String): String
}
