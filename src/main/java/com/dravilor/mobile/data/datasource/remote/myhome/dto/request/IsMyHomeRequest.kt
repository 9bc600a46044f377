/*
 * Paging and search parameters for listing homes, marked for both Gson and kotlinx serialization.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * kotlinx ignores Gson's SerializedName, so under kotlinx the keys are isHome and isAutoPay; under
 * Gson they are is_home and is_autopay.
 */
@Serializable
data class IsMyHomeRequest(
    @SerializedName("is_home")
    val isHome: Boolean = true,
    val page: Long? = null,
    val limit: Int? = null,
    val search: String? = null,
    @SerializedName("is_autopay")
    val isAutoPay: Boolean? = null
)
