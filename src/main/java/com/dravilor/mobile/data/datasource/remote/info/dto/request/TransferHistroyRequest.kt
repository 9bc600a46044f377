/*
 * Transfer-history request carrying one optional id, serialized as "transfer_id".
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.request

import com.google.gson.annotations.SerializedName

data class TransferHistroyRequest(
    @SerializedName("transfer_id")
    val transferId: String? = null,
)
