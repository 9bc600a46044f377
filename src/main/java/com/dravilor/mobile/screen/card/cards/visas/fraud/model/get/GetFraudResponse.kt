/*
 * Adds to BaseResponse a nullable payload read from the JSON key data.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.get

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class GetFraudResponse(
    @SerializedName("data")
    val data: GetFraudDataItem? = null

) : BaseResponse()
