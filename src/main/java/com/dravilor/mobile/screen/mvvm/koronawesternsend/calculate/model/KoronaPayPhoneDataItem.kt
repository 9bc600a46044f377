/*
 * Holds one country's phone entry, mapped by Gson from the JSON keys named in @SerializedName;
 * singlePrefix has no annotation, so Gson matches it by its own name, and every field may be null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KoronaPayPhoneDataItem(
    @SerializedName("alpha2code") val alpha2Code: String? = null,
    @SerializedName("alpha3code") val alpha3Code: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("phoneMask") val phoneMask: String? = null,
    @SerializedName("prefixNumber") val prefixNumber: List<String>? = null,
    val singlePrefix: String? = null,
) : Serializable
