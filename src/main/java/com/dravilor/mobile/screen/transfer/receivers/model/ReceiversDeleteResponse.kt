/*
 * Response to a receiver delete that adds to the BaseResponse fields a data payload, an untyped
 * map that is null when absent.
 */
package com.dravilor.mobile.screen.transfer.receivers.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import java.util.HashMap

data class ReceiversDeleteResponse(
    @SerializedName("data")
    val data: HashMap<Any, Any>? = null
) : BaseResponse()
