/*
 * Gson-mapped serializable record of one cash-by-QR transfer problem; each field stays null when
 * its JSON key is missing.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashByQrProblemDataItem(
    @SerializedName("transfer_id") val transferId: String? = null,
    @SerializedName("message") val problemMessage: String? = null,
    @SerializedName("type") val type: String? = null,
) : Serializable
