/*
 * Gson model of a cashback pocket: an id, a balance, a minimum amount and the next pocket's
 * threshold and bonus, all nullable so missing keys stay null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName

data class PUBGCashbackInfoResponse(
    @SerializedName("uid")
    val uid: Long? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("min_amount")
    val minAmount: Int? = null,

    @SerializedName("next")
    val next: NextPocket? = null
) {
    data class NextPocket(
        @SerializedName("threshold")
        val threshold: Int? = null,

        @SerializedName("bonus")
        val bonus: Int? = null,
    )
}
