/*
 * Request body that pairs a transfer id with the entered code, under the JSON keys "transfer_id"
 * and "code".
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model

import com.google.gson.annotations.SerializedName

data class CashByQrOtpCheckRequest(
    @SerializedName("transfer_id")
    val transferId: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
