/*
 * Gson-mapped, Serializable limits for a transfer form. Country, currency, amount, city and
 * external id are plain strings. Last, first and middle name and phone each carry a nested
 * regex/min/max rule. Every field is nullable and defaults to null, so a key absent from the JSON
 * stays null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KoronaPayValidatorItem(
    @SerializedName("external_id")
    val externalId: String? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("lastName")
    val lastName: NamesValidatorItem? = null,

    @SerializedName("firstName")
    val firstName: NamesValidatorItem? = null,

    @SerializedName("middleName")
    val thirdName: NamesValidatorItem? = null,

    @SerializedName("phone")
    val phone: NamesValidatorItem? = null
): Serializable {

    /**
     * min and max arrive as strings, so callers must parse them before comparing lengths or
     * values.
     */
    data class NamesValidatorItem(
        @SerializedName("regex")
        val regex: String? = null,

        @SerializedName("min")
        val min: String? = null,

        @SerializedName("max")
        val max: String? = null
    ): Serializable
}
