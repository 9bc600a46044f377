/*
 * Gson model of withdrawal result data: the transfer id, a state string, extra details and a
 * header, each left null when absent.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class WithdrawDataResponse(
    @SerializedName("transfer_id")
    val transferId: Long? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("additional")
    val additional: AdditionalResponse? = null,
    @SerializedName("header")
    val header: HeaderResponse? = null
)
