/*
 * Gson model for a transfer history list, reusing the HistoryDataItem type that PushData also uses
 * for its bill field.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem

data class TransferHistoryResponse(
    @SerializedName("data")
    val data: List<HistoryDataItem>? = null
) : BaseResponse()
