/*
 * Gson model for a certificate payload; each field stays null when the JSON omits it.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

data class CertificateDataResponse(
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("ttl")
    val ttl: Int? = null,
)
