/*
 * Exchange-rate reply that extends BaseResponse and holds a nullable list of currency entries
 * under "data".
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ExchangeRateResponse(
    @SerializedName("data")
    val data: List<ExchangeRateDataItem>? = null
) : BaseResponse()
