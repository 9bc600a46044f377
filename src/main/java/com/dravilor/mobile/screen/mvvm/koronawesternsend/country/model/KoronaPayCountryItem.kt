/*
 * Gson-parsed, Serializable country record whose fields are all nullable and default to null, so
 * absent JSON keys leave them null; the adapter loads flag as an SVG icon.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KoronaPayCountryItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("currencies")
    val currencies: List<KoronaPayCurrencyItem>? = null,
    @SerializedName("states_count")
    val statesCount: Int? = null,
): Serializable
