/*
 * Gson model for card credentials; pan, expiry and cvv are all nullable strings, so their
 * formatting stays as sent.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class CardCredentialItemResponse(
    @SerializedName("pan") val pan: String? = null,
    @SerializedName("expiry") val expiry: String? = null,
    @SerializedName("cvv") val cvv: String? = null,
)
