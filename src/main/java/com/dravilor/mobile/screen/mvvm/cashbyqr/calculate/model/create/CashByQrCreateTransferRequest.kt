/*
 * Gson request body for creating a cash-by-QR transfer. Source id, source type and amount are var,
 * so they can be set after construction; currency and transferId are fixed.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create

import com.google.gson.annotations.SerializedName

data class CashByQrCreateTransferRequest(
    @SerializedName("source")
    var sourceId: String? = null,

    @SerializedName("source_type")
    var sourceType: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("transfer_id")
    val transferId: String? = null,
)
