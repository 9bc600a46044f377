package com.dravilor.mobile.screen.card.add.model.deletecard

import com.google.gson.annotations.SerializedName

/**
Request body for deleting a card.

Includes the card ID and a boolean flag to specify whether it is a local card.
 */
data class DeleteCardRequest(
    @SerializedName("card_id") val cardId: Long? = null,
    var localCard: Boolean = true
)
