/*
 * Gson model for cashback state, balance, used amount and withdrawal options; only
 * withdrawalOptions has an explicit JSON key.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class CashbackInfoResponse(
    val state: String? = null,
    val balance: AmountResponse? = null,
    val used: AmountResponse? = null,
    @SerializedName("withdrawal_options") val withdrawalOptions: WithdrawalOptionsResponse? = null,
)
