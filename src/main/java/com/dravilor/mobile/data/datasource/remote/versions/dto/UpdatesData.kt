/*
 * Models the data part of an updates reply, where each field is nullable and defaults to null, so
 * a missing JSON key leaves it null.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatesData(

    @SerializedName("actual_version")
    val actualVersion: String? = null,

    @SerializedName("actual_type")
    var actualType: ActualTypeResponse? = null,

    @SerializedName("history")
    val history: List<HistoryItem>? = null,

    @SerializedName("updates")
    val updates: Updates? = null,

    @SerializedName("holiday")
    val holidayDataItem: HolidayDataItem? = null
)
