/*
 * Adds an optional CardBranchData payload, read from the JSON "data" field, to the BaseResponse
 * fields; Serializable permits Java serialization.
 */
package com.dravilor.mobile.screen.card.cards.uzcards

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.screen.card.cards.uzcards.model.CardBranchData
import java.io.Serializable

data class CardBranchResponse(
    @SerializedName("data")
    val data: CardBranchData? = null
) : BaseResponse(), Serializable
