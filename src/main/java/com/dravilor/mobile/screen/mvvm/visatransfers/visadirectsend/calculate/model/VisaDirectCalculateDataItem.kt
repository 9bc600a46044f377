/*
 * Gson model of one calculation result, holding commission, total, extra details and errors.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model

import com.google.gson.annotations.SerializedName

/**
 * source, includeFee and actualAmount have no SerializedName, so Gson matches them by field name.
 * Being var, they can also be set after parsing.
 */
data class VisaDirectCalculateDataItem(
    @SerializedName("commission")
    val commission: Double? = null,
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("additional")
    val additional: VisaDirectCalculateAdditionalItem? = null,
    @SerializedName("errors")
    val errors: VdErrorItem? = null,
    var source : String? = null,
    var includeFee : Boolean = false,
    var actualAmount : String? = null
)
