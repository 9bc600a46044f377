/*
 * Holds one card's balance entry from JSON. All fields are nullable, so a missing key leaves its
 * field null, and state is read through UserCardsStatusResponse.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

data class UserCardsBalanceDataResponse(
    @SerializedName("id") val cardId: String? = null,
    @SerializedName("balance") val balance: Long? = null,
    @SerializedName("credit_limit") val creditLimit: Long? = null,
    @SerializedName("state") val state: UserCardsStatusResponse? = null
)
