/*
 * Gson model for a group of card actions: a type and key plus the CardActionResponse entries
 * listed under "components".
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class CardActionsResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("components") val components: List<CardActionResponse>? = null,
)
