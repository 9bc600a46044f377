/*
 * Holds one country or currency description parsed from JSON and serves both such fields of
 * CardHolderData; every value is a nullable String.
 */
package com.dravilor.mobile.screen.card.add.model.cardholder

import com.google.gson.annotations.SerializedName

data class CountryCurrency(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("alpha2")
    val alpha2: String? = null,

    @SerializedName("alpha3")
    val alpha3: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("flag")
    val flag: String? = null
)
