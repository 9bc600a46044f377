/*
 * Gson request body that sends the id under the JSON key "country".
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import com.google.gson.annotations.SerializedName

data class KoronaPayCityRequest(
    @SerializedName("country")
    val id: Int? = null
)
