package com.dravilor.mobile.screen.card.add.model.deletecard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
Response structure for the card deletion request.

Includes a [DeleteCardData] object with deletion details.
 */
data class DeleteCardResponse(
    @SerializedName("data") val data: DeleteCardData? = null
) : BaseResponse()
