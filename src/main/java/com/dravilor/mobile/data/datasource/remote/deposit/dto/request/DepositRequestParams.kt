/*
 * Holds the parameters of a deposit request as optional fields, so a caller sets only the ones a
 * given call needs and leaves the rest null.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, while kotlinx.serialization ignores them and uses the Kotlin
 * property names.
 */
@Serializable
data class DepositRequestParams(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("from_mfo")
    val fromMfo: String? = null,
    @SerializedName("deposit_id")
    val depositId: Long? = null,
    @SerializedName("deposit_branch")
    val depositBranch: String? = null,
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("deposit_type")
    val depositType: String? = null,
    @SerializedName("is_send_otp")
    val isSendOtp: Boolean? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
