/*
 * Gson model of the body sent to calculate a transfer.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable, nullable var defaulting to null. The amount is sent as a string, from
 * as a Long, and includeFee can stay unset.
 */
data class VisaDirectCalculateRequest(
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("from")
    var from: Long? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("pan")
    var pan: String? = null,
    @SerializedName("include_fee")
    var includeFee : Boolean? = null,
    @SerializedName("phone")
    var phone : String? = null
)
