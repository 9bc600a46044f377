/*
 * Holds the id, source, source type and verification code for a transfer request; Gson writes
 * verificationCode under the JSON key "code", and by default leaves out fields that are still
 * null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model

import com.google.gson.annotations.SerializedName

data class KoronaPayTransferRequest(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("source_type")
    val sourceType: String? = null,

    @SerializedName("code")
    val verificationCode: String? = null
)
