/*
 * Response wrapper whose data key holds the CardHistoryItem list, alongside what BaseResponse
 * adds.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardHistoryResponse(
    @SerializedName("data") val data: List<CardHistoryItem>? = null
) : BaseResponse()
