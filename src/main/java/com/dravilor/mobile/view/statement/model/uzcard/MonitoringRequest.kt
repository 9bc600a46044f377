/*
 * Gson request body; every field is nullable and defaults to null.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName

data class MonitoringRequest(
    @SerializedName("monitoring_card_id")
    val cardId: Long? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("from_mfo")
    val fromMfo: String? = null,
    @SerializedName("code")
    var code: String? = null
)
