/*
 * Carries the card id and date range of a history query, with snake_case keys when Gson serializes
 * it.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName

/**
 * By default Gson leaves null fields out of the JSON it writes.
 */
data class VisaHistoryRequest(
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("begin_date") val beginDate: String? = null,
    @SerializedName("card_id") val cardId: String? = null
)
