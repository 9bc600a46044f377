/*
 * Gson model for the updates payload: current version and type, history entries, update flags and
 * holiday data, all nullable; actualType is var, so it can be reassigned after parsing.
 */
package com.dravilor.mobile.screen.auth.splash.model

import com.google.gson.annotations.SerializedName

data class UpdatesData(
    @SerializedName("actual_version")
    val actualVersion: String? = null,
    @SerializedName("actual_type")
    var actualType: String? = null,
    @SerializedName("history")
    val history: List<HistoryItem>? = null,
    @SerializedName("updates")
    val updates: Updates? = null,
    @SerializedName("holiday")
    val holidayDataItem: HolidayDataItem? = null
)
