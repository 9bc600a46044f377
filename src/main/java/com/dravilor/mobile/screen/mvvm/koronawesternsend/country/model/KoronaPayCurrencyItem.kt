/*
 * Gson-mapped, serializable currency entry with an optional name and code, each left null when its
 * JSON key is absent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KoronaPayCurrencyItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    val code: String? = null
) : Serializable
