/*
 * Holds one bank branch record parsed from JSON, keyed by the Gson names given on each property.
 * Every property except phone is nullable and defaults to null, so a missing key leaves that
 * property null. The class is marked for kotlinx serialization and also implements
 * java.io.Serializable.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The SerializedName keys apply to Gson only; kotlinx serialization uses the Kotlin property
 * names, such as cashIn, instead. The phone property has no default, so Kotlin callers must always
 * pass a list. The distance property is a var, so it can be reassigned after parsing.
 */
@Serializable
data class BranchDataItem(
    @SerializedName("bank")
    val bank: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("mfo")
    val mfo: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("branch_id")
    val branch_id: String? = null,
    @SerializedName("visa")
    val visa: Boolean? = null,
    @SerializedName("uzcard")
    val uzcard: Boolean? = null,
    @SerializedName("exchange")
    val exchange: Boolean? = null,
    @SerializedName("cash_in")
    val cashIn: Boolean? = null,
    @SerializedName("cash_out_usd")
    val cashOutUSD: Boolean? = null,
    var distance: Double? = null,
    val phone: ArrayList<String>
): java.io.Serializable
