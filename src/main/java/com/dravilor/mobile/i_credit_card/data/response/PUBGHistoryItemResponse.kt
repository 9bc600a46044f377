/*
 * Gson-mapped shape of one purchase-history entry; every field is nullable with a null default, so
 * absent JSON keys stay null.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PUBGHistoryItemResponse(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("uid")
    val uid: Long? = null,
    @SerializedName("time")
    val time: Date? = null,
    @SerializedName("status")
    val status: Status? = null,
) {
    /**
     * Lowercase JSON status strings map onto these constants; an unrecognised string deserializes
     * as a null status.
     */
    enum class Status {
        @SerializedName("timeout") Timeout,
        @SerializedName("pending") Pending,
        @SerializedName("refunded") Refunded,
        @SerializedName("sent") Sent,
    }
}
