/*
 * Carries paging details of a list response: total, page, limit and whether a next page exists.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only the Gson annotations apply here, and hasNext is filled from the has_next_page key.
 */
data class PaginationResponse(
        @SerializedName("total") val total: Long? = null,
        @SerializedName("page") val page: Int? = null,
        @SerializedName("limit") val limit: Int? = null,
        @SerializedName("has_next_page") val hasNext: Boolean? = null
)
