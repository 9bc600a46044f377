/*
 * Models autopay settings read from the JSON keys date, amount and enable, all nullable and
 * mutable, and implements Serializable so instances can go through Java serialization.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Autopay(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
) : Serializable
