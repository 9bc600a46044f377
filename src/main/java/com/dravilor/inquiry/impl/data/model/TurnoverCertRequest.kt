/*
 * Gson request body for a turnover certificate. Both dates are sent as the strings supplied, so
 * any formatting must happen before this model is built.
 */
package com.dravilor.inquiry.impl.data.model

import com.google.gson.annotations.SerializedName

data class TurnoverCertRequest(
    @SerializedName("card_id")
    val cardId: Long,
    @SerializedName("lang")
    val language: String,
    @SerializedName("begin_date")
    val beginDate: String,
    @SerializedName("end_date")
    val endDate: String,
)
