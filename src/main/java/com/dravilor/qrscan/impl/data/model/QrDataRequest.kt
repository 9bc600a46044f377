/*
 * Request body wrapping the scanned QR text, marked Serializable so kotlinx can encode it.
 */
package com.dravilor.qrscan.impl.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QrDataRequest(
    val data: String
)
