/*
 * Paged receiver search body: page is required, while the type filter and query text default to
 * null.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.request

import com.google.gson.annotations.SerializedName

data class GetReceiversRequest(

    @SerializedName("type")
    val receiverType: String? = null,

    @SerializedName("page")
    val page: Int,

    @SerializedName("query")
    val searchedText: String? = null,
)
