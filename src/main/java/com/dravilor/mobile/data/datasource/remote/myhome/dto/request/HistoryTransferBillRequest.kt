/*
 * Request body naming one transfer whose bill is wanted, under the key transfer_id.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class HistoryTransferBillRequest(
    @SerializedName("transfer_id")
    val transferId: String? = null
)
