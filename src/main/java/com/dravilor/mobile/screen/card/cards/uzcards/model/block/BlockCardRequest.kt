/*
 * Gson request body that sends the card id under "card_id"; it defaults to null.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.block

import com.google.gson.annotations.SerializedName

data class BlockCardRequest(
    @SerializedName("card_id")
    val cardId: Int? = null,
)
