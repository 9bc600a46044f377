/*
 * Carries the payload of a prepayment reply: recipient, code, numeric amount, commission and
 * total, plus the nested PrepaymentAdditional details.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Both kotlinx and java.io serialization reach the nested PrepaymentAdditional, which implements
 * both.
 */
@kotlinx.serialization.Serializable
data class PrepaymentData(
    @SerializedName("send_to") val sendTo: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("additional") val additional: PrepaymentAdditional? = null,
    @SerializedName("commission") val commission: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("to_self_card_id") val toSelfCardId: String? = null,
    @SerializedName("commission_text") val commissionText: String? = null,
) : java.io.Serializable
