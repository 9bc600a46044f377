/*
 * Serializes an optional card identifier under the JSON key card_id.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.get

import com.google.gson.annotations.SerializedName

data class GetFraudRequest(
    @SerializedName("card_id")
    val cardId: String? = null
)
