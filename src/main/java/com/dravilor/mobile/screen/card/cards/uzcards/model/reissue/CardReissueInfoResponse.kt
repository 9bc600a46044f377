/*
 * Reissue-info response: the inherited BaseResponse fields plus one optional "data" item with
 * eligibility and fees.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reissue

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardReissueInfoResponse(
    @SerializedName("data")
    val data: CardReissueInfoDataItem? = null,
) : BaseResponse()
