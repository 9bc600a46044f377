/*
 * Gson-mapped package entry whose id, amount and bonus are all nullable.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class PUBGPackageResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("bonus")
    val bonus: Int? = null,
)
