/*
 * Carries a card id and an optional date range, which Gson writes under the id, begin_date and
 * end_date keys.
 */
package com.dravilor.mobile.i_card_operations_history.data.request

import com.google.gson.annotations.SerializedName

data class CardOperationsHistoryRequest(
    @SerializedName("id") val cardId: Long,
    @SerializedName("begin_date") val startData: String?,
    @SerializedName("end_date") val endDate: String?,
)
