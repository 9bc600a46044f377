/*
 * Request body for one card's history over a date range; both dates are sent as plain strings.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName

data class CardHistoryRequest(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null
)
