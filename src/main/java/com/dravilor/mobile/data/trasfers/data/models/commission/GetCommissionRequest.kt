/*
 * Gson request body asking for a commission quote, with the amount sent as a string and only
 * fromMfo allowed to be null.
 */
package com.dravilor.mobile.data.trasfers.data.models.commission

import com.google.gson.annotations.SerializedName

data class GetCommissionRequest(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("include_fee") val includeFee: Boolean,
    @SerializedName("from_mfo")val fromMfo: String?
)
