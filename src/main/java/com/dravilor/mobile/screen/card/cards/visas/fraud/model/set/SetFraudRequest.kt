/*
 * Holds the body of a fraud-settings request, and Gson writes each field under the JSON key given
 * in its annotation.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.set

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults leave every field null except countryList, which starts as an empty list.
 */
data class SetFraudRequest(
    @SerializedName("pos")
    val pos: Boolean? = null,
    @SerializedName("atm")
    val atm: Boolean? = null,
    @SerializedName("ecomm")
    val ecomm: Boolean? = null,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("country_list")
    val countryList: List<String>? = ArrayList()
)
