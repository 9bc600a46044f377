/*
 * Inner response payload carrying the nullable deeplink resolved from a QR code.
 */
package com.dravilor.qrscan.impl.data.model

data class DeeplinkQrData(
    val deeplink: String?
)
