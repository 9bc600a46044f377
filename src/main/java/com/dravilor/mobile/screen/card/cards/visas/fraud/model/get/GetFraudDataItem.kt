/*
 * Maps snake_case JSON keys through SerializedName to nullable boolean flags and a list of
 * strings; any key missing from the JSON leaves its field null.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.get

import com.google.gson.annotations.SerializedName

data class GetFraudDataItem(
    @SerializedName("operation_filter")
    val operationFilter: Boolean? = null,
    @SerializedName("pos")
    val pos: Boolean? = null,
    @SerializedName("atm")
    val atm: Boolean? = null,
    @SerializedName("ecomm")
    val ecomm: Boolean? = null,
    @SerializedName("country_filter")
    val countryFilter: Boolean? = null,
    @SerializedName("country_list")
    val countryList: List<String>? = null,
)
