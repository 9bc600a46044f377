/*
 * Holds one loan record parsed from JSON by Gson, each property bound to its snake_case key
 * through @SerializedName on the backing field. Every property is nullable and defaults to null,
 * so a missing key leaves null.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being a data class, equality and copy cover all fourteen properties. Java serialization also
 * needs the nested Autopay, RatesItem and LoanInfo values to be Serializable.
 */
data class LoanDataItem(

    @field:SerializedName("amount")
    var amount: Long? = null,

    @field:SerializedName("autopay")
    var autopay: Autopay? = null,

    @field:SerializedName("rates")
    var rates: List<RatesItem>? = null,

    @field:SerializedName("paid")
    var paid : Long? = null,

    @field:SerializedName("date_close")
    var dateClose : String? = null,

    @field:SerializedName("ld_date")
    var ldDate : String? = null,

    @field:SerializedName("currency")
    var currency: String? = null,

    @field:SerializedName("id")
    var id : Long? = null,

    @field:SerializedName("customer_id")
    var customerId: String? = null,

    @field:SerializedName("branch")
    var branch: String? = null,

    @field:SerializedName("target")
    var target: String? = null,

    @field:SerializedName("info")
    var info: LoanInfo? = null,

    @field: SerializedName("bank")
    var bank: String? = null,

    @field: SerializedName("supplier_id")
    var supplierId: String? = null,
): Serializable
