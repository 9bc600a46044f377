/*
 * Response model with a nullable name, a list of WithdrawKeyValuesResponse items, and a
 * HeaderResponse read from the "footer" key.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class AdditionalResponse(
    val name: String? = null,
    val items: List<WithdrawKeyValuesResponse>? = null,
    @SerializedName("footer") val footer: HeaderResponse? = null
)
