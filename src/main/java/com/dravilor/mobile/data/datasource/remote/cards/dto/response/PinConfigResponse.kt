/*
 * Response envelope made of the BaseResponse fields plus a nullable PinConfigDataResponse read
 * from the JSON key data.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PinConfigResponse(
    @SerializedName("data") val data: PinConfigDataResponse? = null,
) : BaseResponse()
