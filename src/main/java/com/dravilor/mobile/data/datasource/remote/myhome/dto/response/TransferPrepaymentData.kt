/*
 * Holds a transfer prepayment result as Gson maps it from JSON keys to fields. Every field is
 * nullable and defaults to null, so a missing key leaves it null. It implements
 * java.io.Serializable so the whole object can be passed on.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some keys differ from the field names: "target_total" fills targetAmount and "currency" fills
 * exchangeRateItem. Amount is a String, commission and total are Doubles, and sendAmount is a
 * Long.
 */
data class TransferPrepaymentData(
    @SerializedName("send_to") val sendTo: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("additional") val additional: TransferPrepaymentAdditional? = null,
    @SerializedName("commission") val commission: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("target_total") val targetAmount: Long? = null,
    @SerializedName("to_self_card_id") val toSelfCardId: String? = null,
    @SerializedName("commission_text") val commissionText: String? = null,
    @SerializedName("commission_percent") val commisssionPercent: Double? = null,
    @SerializedName("send_amount") val sendAmount: Long? = null,
    @SerializedName("currency") val exchangeRateItem: KPExchangeRateDataItem? = null,
    @SerializedName("telecom_af") val telecomAf: TelecomAfType? = null
) : Serializable
