/*
 * Card details reply: BaseResponse fields plus a nullable data object holding
 * CardDetailsDataResponse.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardDetailsResponse(
    @SerializedName("data") val data: CardDetailsDataResponse? = null
) : BaseResponse()
