/*
 * A page of receivers: the item list and its paging details, each null when missing from the JSON,
 * on top of BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GetReceiversResponse(

    @SerializedName("data")
    val data: List<ReceiverDataItemNew>? = null,

    @SerializedName("pagination")
    val pagination: PaginationDataItem? = null,

): BaseResponse()
