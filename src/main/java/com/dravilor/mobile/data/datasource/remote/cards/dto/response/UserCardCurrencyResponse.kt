/*
 * Maps card currency codes from JSON to constants, one per code with the same spelling. Gson
 * yields null for a code not listed here.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName

enum class UserCardCurrencyResponse {
    @SerializedName("UZS")
    UZS,
    @SerializedName("USD")
    USD,
    @SerializedName("EUR")
    EUR,
    @SerializedName("RUB")
    RUB,
    @SerializedName("GBP")
    GBP,
    @SerializedName("JPY")
    JPY,
    @SerializedName("CNY")
    CNY,
    @SerializedName("CHF")
    CHF
}
