/*
 * Wraps the refund data object under the JSON key data, on top of whatever BaseResponse declares.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayRefundResponse(
    @SerializedName("data")
    val data: KoronaPayRefundDataItem? = null
) : BaseResponse()
