/*
 * Response model with a nullable currency string and a nullable Long amount, both defaulting to
 * null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class AmountResponse(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("amount") val amount: Long? = null
)
