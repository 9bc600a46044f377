/*
 * Gson request body that sends the card identifier string under the "id" key.
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class CardRequest(
    @SerializedName("id") val cardId: String
)
