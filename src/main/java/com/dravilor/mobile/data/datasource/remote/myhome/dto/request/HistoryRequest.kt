/*
 * Filters for a history query, sent as snake_case JSON keys through Gson annotations.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional. filter is a list of values, and homeId and allHomes are separate fields
 * for a single home or every home.
 */
data class HistoryRequest(
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("filter")
    val filter: List<String>? = null,
    @SerializedName("pos_id")
    val posId: String? = null,
    @SerializedName("all_homes")
    val allHomes: Boolean? = null,
    @SerializedName("home_id")
    val homeId: Long? = null,
    val page: Long? = null
)
