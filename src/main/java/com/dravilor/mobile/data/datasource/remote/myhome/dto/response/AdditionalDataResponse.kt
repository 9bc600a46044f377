/*
 * Holds optional extra details for a payment or loan entry: balance, receiver, loan identifiers,
 * payment limits and a recommended amount. Every property defaults to null, so any key may be
 * missing.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalDataResponse(
    val balance: BalanceResponse? = null,
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    val loan_id: String? = null,
    val loan_mfo: String? = null,
    val early: Boolean? = null,
    @SerializedName("max_payment")
    val maxPayment: String? = null,
    @SerializedName("min_payment")
    val minPayment: String? = null,
    @SerializedName("show_more")
    val showMore: Boolean? = null,
    @SerializedName("recommended_amount")
    val recommendedAmount: Long? = null,
    @SerializedName("recommended_amount_title")
    val recommendedAmountTitle: String? = null
) : java.io.Serializable
