/*
 * Describes one country entry from the JSON, mapping keys such as alpha_3 and phone_data onto
 * Kotlin properties. Every field may be absent and defaults to null, and only name can be
 * reassigned after parsing.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VisaDirectCountriesDataItem(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("alpha_3")
    val alpha3Code: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("flag")
    val flag: String? = null,

    @SerializedName("phone_data")
    val phoneData: PhoneDataItem? = null
) : Serializable
