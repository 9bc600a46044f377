/*
 * Adds a nullable CardReissueInfoDataItem, read from the "data" key, to the BaseResponse fields.
 * It stays null when the key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardReissueInfoResponse(
    @SerializedName("data")
    val data: CardReissueInfoDataItem? = null
) : BaseResponse()
