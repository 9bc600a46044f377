/*
 * Paging details for a receiver list: total arrives as a string, page and limit as integers, and
 * hasNextPage marks whether more pages follow.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.response

import com.google.gson.annotations.SerializedName

data class PaginationDataItem(

    @SerializedName("total")
    val total: String? = null,

    @SerializedName("page")
    var currentPage: Int? = null,

    @SerializedName("limit")
    val limitPerPage: Int? = null,

    @SerializedName("has_next_page")
    val hasNextPage: Boolean? = null,

    )
