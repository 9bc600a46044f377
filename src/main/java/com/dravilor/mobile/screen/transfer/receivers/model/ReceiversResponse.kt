/*
 * Receiver list response on top of BaseResponse, whose data holds ReceiverDataItem entries from
 * the JSON data array.
 */
package com.dravilor.mobile.screen.transfer.receivers.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ReceiversResponse(
    @SerializedName("data")
    val data: List<ReceiverDataItem>? = null
) : BaseResponse()
