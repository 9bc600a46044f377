/*
 * Withdrawal body: cardId is serialized as "id", while amount keeps its property name as the key.
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    @SerializedName("id") val cardId: String,
    val amount: Long
)
