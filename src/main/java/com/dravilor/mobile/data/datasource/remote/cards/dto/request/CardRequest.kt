/*
 * Request body carrying one card ID, serialized under "card_id".
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class CardRequest (
    @SerializedName("card_id")
    val cardId: String
)
