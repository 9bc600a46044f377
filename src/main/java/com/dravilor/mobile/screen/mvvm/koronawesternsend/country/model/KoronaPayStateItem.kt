/*
 * Gson-mapped record for a state: its ids, name, directions, currencies, active flag and city
 * names. Every field is nullable and defaults to null, so JSON keys that are missing stay null.
 * Java serialization of this record also serializes the nested KoronaPayCurrencyItem list, which
 * is itself Serializable.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KoronaPayStateItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null,
    @SerializedName("ext_id")
    val extId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("directions")
    val directions: String? = null,
    @SerializedName("currencies")
    var currencies: List<KoronaPayCurrencyItem>? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("cities")
    val cities: List<String>? = null
) : Serializable
