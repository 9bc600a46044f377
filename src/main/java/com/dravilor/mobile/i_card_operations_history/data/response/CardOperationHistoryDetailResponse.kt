/*
 * Holds one entry of an operation's additional details, mapping the JSON name, value and action
 * keys; each field is nullable and defaults to null.
 */
package com.dravilor.mobile.i_card_operations_history.data.response

import com.google.gson.annotations.SerializedName

data class CardOperationHistoryDetailResponse(
    @SerializedName("name") val title: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("action") val info: String? = null
)
