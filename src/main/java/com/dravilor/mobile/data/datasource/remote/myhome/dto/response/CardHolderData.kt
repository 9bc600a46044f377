/*
 * Holds cardholder and issuer details for a card, read through Gson keys.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The keys mix snake_case and camelCase, such as "is_domestic" and "firstName", so each key must
 * match exactly. Every property defaults to null. The fio, firstName and lastName properties are
 * kept separately, and none is built from the others.
 */
data class CardHolderData(
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("holder") val holder: String? = null,
    @SerializedName("issuerName") val issuerName: String? = null,
    @SerializedName("country") val country: CountryCurrency? = null,
    @SerializedName("currency") val currency: CountryCurrency? = null,
    @SerializedName("fast_funds") val fastFunds: Boolean? = null,
    @SerializedName("fio") val fio: String? = null,
    @SerializedName("is_domestic") val isDomestic: Boolean? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
) : Serializable
