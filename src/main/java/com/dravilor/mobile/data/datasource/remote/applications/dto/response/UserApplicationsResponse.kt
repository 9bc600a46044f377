/*
 * Models a paged list response that carries the "data" array of application items and its
 * "pagination" block, both defaulting to null, on top of BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.applications.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UserApplicationsResponse(
    @SerializedName("data") val data: List<UserApplicationsDataResponse>? = null,
    @SerializedName("pagination") val pagination: PaginationResponse? = null
) : BaseResponse()
