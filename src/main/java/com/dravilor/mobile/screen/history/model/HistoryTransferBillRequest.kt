/*
 * Request body asking for a transfer's bill, sent as transfer_id.
 */
package com.dravilor.mobile.screen.history.model

import com.google.gson.annotations.SerializedName

data class HistoryTransferBillRequest(
    @SerializedName("transfer_id")
    val transferId: String? = null
)
