package com.dravilor.mobile.i_credit_card.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the offers stored under one offer key, e.g. "pubg_cashback".
 */
data class PUBGOfferRequest(
    @SerializedName("key") val key: String
)
