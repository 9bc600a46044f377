package com.dravilor.mobile.screen.card.add.model.confirmcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

/**
The response structure for the card confirmation process.

Contains the confirmed card data within the response.
 */
data class ConfirmCardResponse(
    @SerializedName("data") val data: UserCard? = null
) : BaseResponse()
