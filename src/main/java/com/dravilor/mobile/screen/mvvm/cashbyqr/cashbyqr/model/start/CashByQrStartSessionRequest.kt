/*
 * Request body that sends the QR payload string under the JSON key "qr_data"; the field defaults
 * to null.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start

import com.google.gson.annotations.SerializedName

data class CashByQrStartSessionRequest(
    @SerializedName("qr_data")
    val atmQrData: String? = null,
)
