/*
 * Reply to a favorite update: a single receiver item under data, null if absent, extending
 * BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UpdateFavoriteResponse(

    @SerializedName("data")
    val data: ReceiverDataItemNew? = null,

): BaseResponse()
