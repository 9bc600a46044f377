/*
 * Serializable Gson reply that extends BaseResponse and carries the list of saved sender cards;
 * the list may be null.
 */
package com.dravilor.mobile.screen.mvvm.receivers.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class PaygineSenderResponse(

    @SerializedName("data")
    val data: List<PaygineSenderDataItem>? = null

) : BaseResponse(), Serializable
