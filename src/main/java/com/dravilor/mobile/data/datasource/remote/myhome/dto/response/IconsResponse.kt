/*
 * Wraps the icon list reply, and data stays null when the payload has no data key.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class IconsResponse(
    @SerializedName("data")
    val data: List<IconDataItemResponse>? = null
): BaseResponse()
