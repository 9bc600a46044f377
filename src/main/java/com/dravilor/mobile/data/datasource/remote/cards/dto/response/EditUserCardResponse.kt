/*
 * Card edit reply; without @SerializedName, data maps to the key data.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class EditUserCardResponse(
    val data: UserCardsDataResponse?= null
) : BaseResponse()
