/*
 * Wraps a search result under the "data" key, next to whatever fields BaseResponse declares.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SearchTransferResponse(
    @SerializedName("data") val data: SearchTransferDataItem? = null
) : BaseResponse()
