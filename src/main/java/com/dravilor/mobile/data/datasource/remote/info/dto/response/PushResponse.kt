/*
 * Gson model for a push list; last_ids has no @SerializedName, so its JSON key is the property
 * name itself.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PushResponse(
    @SerializedName("data")
    val data: List<PushDataItem>? = null,
    val last_ids: List<Int>? = null
) : BaseResponse()
