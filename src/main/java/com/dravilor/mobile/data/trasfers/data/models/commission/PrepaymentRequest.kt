/*
 * Gson request body for creating a prepayment, combining transfer endpoints, card pan, comment and
 * flags for fees, receiver notification and OTP.
 */
package com.dravilor.mobile.data.trasfers.data.models.commission

import com.google.gson.annotations.SerializedName

data class PrepaymentRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("from") val from: String,
    @SerializedName("pan") val pan: String,
    @SerializedName("to") val to: String,
    @SerializedName("comment") val comment: String,
    @SerializedName("include_fee") val includeFee: Boolean?,
    @SerializedName("noty_receiver") val notifyReceiver: Boolean,
    @SerializedName("from_mfo") val fromMfo: String = "",
    @SerializedName("to_mfo") val toMfo: String = "",
    @SerializedName("is_send_otp") val isSendOtp: Boolean? = null,
)
