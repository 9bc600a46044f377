/*
 * Gson model for a QR payment request that maps camelCase properties to snake_case JSON keys. Only
 * qrId is a var, so it can be reassigned after construction.
 */
package com.dravilor.mobile.screen.payment.qrpayment.model

import com.google.gson.annotations.SerializedName

data class QrPaymentRequest(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("from_mfo")
    val fromMfo: String? = null,

    @SerializedName("qr_id")
    var qrId: String? = null,

    @SerializedName("from")
    val from: String? = null,

    @SerializedName("dynamic")
    val dynamic: String? = null
)
