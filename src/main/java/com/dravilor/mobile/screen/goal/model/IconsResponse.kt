/*
 * Icons response that adds a nullable list of IconDataItem, read from the "data" key, to
 * BaseResponse.
 */
package com.dravilor.mobile.screen.goal.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class IconsResponse(
    @SerializedName("data")
    val data: List<IconDataItem>? = null
) : BaseResponse()
