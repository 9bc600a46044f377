package com.dravilor.mobile.screen.card.add.model.confirmcard

import com.google.gson.annotations.SerializedName

/**
 * The request body for confirming the addition of a card.

It includes the card ID and the verification code.
 */
data class ConfirmCardRequest(
    @SerializedName("code") val code: String? = null,
    @SerializedName("card_id") val cardId: Int? = null
)
