/*
 * Holds the extra recipient and payout details of a transfer history entry, filled from JSON by
 * Gson through the SerializedName keys. The adapter reads only the country name and the three name
 * parts.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON leaves that field
 * null. The key "name_type" maps to the Boolean spainFormat, city reuses the KoronaPayStateItem
 * type, and the pay and get amounts are kept as strings. Serializable lets instances be written
 * with Java serialization, for example inside a Bundle.
 */
data class KPExtraItem(
    @SerializedName("country")
    val country: KoronaPayCountryItem? = null,
    @SerializedName("state")
    val state: KoronaPayStateItem? = null,
    @SerializedName("city")
    val city: KoronaPayStateItem? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("middle_name")
    val middleName: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("source_type")
    val sourceType: String? = null,
    @SerializedName("pay_amount")
    val payAmount: String? = null,
    @SerializedName("get_amount")
    val getAmount: String? = null,
    @SerializedName("currency")
    val currency: KoronaPayCurrencyItem? = null,
    @SerializedName("source_vendor")
    val sourceVendor: KPSourceVendor? = null,
    @SerializedName("name_type")
    val spainFormat: Boolean? = null,
) : Serializable
