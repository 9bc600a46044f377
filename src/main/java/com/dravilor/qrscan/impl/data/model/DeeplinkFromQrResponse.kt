/*
 * Response body whose nullable data field holds the deeplink returned for a scanned QR code.
 */
package com.dravilor.qrscan.impl.data.model

data class DeeplinkFromQrResponse(
    val data: DeeplinkQrData?
)
