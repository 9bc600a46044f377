/*
 * Request body that sends the card id as a string under "card_id".
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model.reissue

import com.google.gson.annotations.SerializedName

data class CardReissueInfoRequest(
    @SerializedName("card_id")
    val cardId: String? = null,
)
