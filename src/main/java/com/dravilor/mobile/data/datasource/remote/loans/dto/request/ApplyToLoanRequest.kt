/*
 * Gson body of a loan application; productId is sent as card_product_id, months as period, percent
 * as reference_rate, and manualInputFields as a map of string maps.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.request

import com.google.gson.annotations.SerializedName

data class ApplyToLoanRequest(
    @SerializedName("card_product_id")
    val productId: String? = null,
    @SerializedName("period")
    val months: String? = null,
    @SerializedName("reference_rate")
    val percent: String? = null,
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("manual_input_fields")
    val manualInputFields: Map<String, Map<String, String>>? = null
)
