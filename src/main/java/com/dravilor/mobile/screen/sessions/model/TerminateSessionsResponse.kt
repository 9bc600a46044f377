/*
 * Response to a termination call, with its data payload kept untyped as Any and possibly null.
 */
package com.dravilor.mobile.screen.sessions.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class TerminateSessionsResponse(
    @SerializedName("data")
    val data: Any? = null
) : BaseResponse()
