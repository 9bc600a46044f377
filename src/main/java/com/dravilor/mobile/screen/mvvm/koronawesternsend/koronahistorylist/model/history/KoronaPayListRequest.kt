/*
 * Request body that Gson writes under the keys status, start_date, end_date, page and id. Page and
 * transferId are var, so one instance can be changed between calls.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName

data class KoronaPayListRequest(
    @SerializedName("status")
    val status: ArrayList<String>? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("id")
    var transferId: String? = null,
)
