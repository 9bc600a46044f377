/*
 * Holds one entry of the transfer history, filled by Gson from the JSON keys named in each
 * SerializedName. Every field is nullable and defaults to null, so an absent key leaves that
 * property null. Dates and status stay raw strings for callers to interpret.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency

import java.io.Serializable

/**
 * Implementing Serializable means serializing an instance also serializes its three amount
 * objects.
 */
data class KoronaPayTransferItem(
    @SerializedName("lastOperationDate")
    val lastOperationDate: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("toCountryISO")
    val toCountryISO: String? = null,
    @SerializedName("sendLocationID")
    val sendLocationID: String? = null,
    @SerializedName("fromCountryISO")
    val fromCountryISO: String? = null,
    @SerializedName("funds")
    val funds: KPAmountCurrency? = null,
    @SerializedName("commission")
    val commission: KPAmountCurrency? = null,
    @SerializedName("senderAgentCommission")
    val senderAgentCommission: KPAmountCurrency? = null,
) : Serializable
