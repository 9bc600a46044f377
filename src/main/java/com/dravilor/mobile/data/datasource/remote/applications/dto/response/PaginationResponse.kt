/*
 * Gson-mapped paging metadata holding a total, a limit, the current page and a flag for whether a
 * next page exists.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and the JSON key has_next_page is read into the
 * property hasMore.
 */
data class PaginationResponse(
    @SerializedName(value = "total")
    val total: Int? = null,

    @SerializedName(value = "limit")
    val limit: Int? = null,

    @SerializedName(value = "page")
    val page: Int? = null,

    @SerializedName(value = "has_next_page")
    val hasMore: Boolean? = null
)
