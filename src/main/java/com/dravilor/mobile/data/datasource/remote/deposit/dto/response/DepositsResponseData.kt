/*
 * Deposit response payload: code, send_to destination, commission and total as Long, transfer id,
 * state string, and nested additional details.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Unlike the other response classes here, this is not a data class, so equality is by reference.
 */
@Serializable
class DepositsResponseData(

    @SerializedName("code")
    val code: String? = null,
    @SerializedName("send_to")
    val sendTo: String? = null,
    @SerializedName("commission")
    val commission: Long? = null,
    @SerializedName("total")
    val total: Long? = null,
    @SerializedName("transfer_id")
    val transferId: Long? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("additional")
    val additional: DepositsResponseAdditional? = null
)
