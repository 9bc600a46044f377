/*
 * Card ids go out as one JSON array under the key card_id.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.google.gson.annotations.SerializedName

data class GetCardBalanceRequest(
    @SerializedName("card_id") val cardIds: List<String>
)
