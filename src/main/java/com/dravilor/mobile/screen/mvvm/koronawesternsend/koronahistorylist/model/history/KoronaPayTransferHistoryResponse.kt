/*
 * Wraps the history list payload, with the items under the data key; data stays null when that key
 * is absent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayTransferHistoryResponse(
    @SerializedName("data")
    val data: List<KoronaPayTransferHistoryItem>? = null,
) : BaseResponse()
