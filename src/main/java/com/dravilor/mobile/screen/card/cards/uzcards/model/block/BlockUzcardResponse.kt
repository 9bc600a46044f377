/*
 * Block-card response: the inherited BaseResponse fields plus an optional "data" object holding
 * the returned state.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.block

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class BlockUzcardResponse(
    @SerializedName("data")
    val data: BlockUzcardData? = null,
) : BaseResponse()
