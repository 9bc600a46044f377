/*
 * Response to creating a transfer: the common BaseResponse fields plus an optional transfer data
 * item.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayCreateTransferResponse(
    @SerializedName("data")
    val data: KoronaPayTransferDataItem? = null
) : BaseResponse()
