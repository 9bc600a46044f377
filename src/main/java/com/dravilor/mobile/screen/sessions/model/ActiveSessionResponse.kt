/*
 * Carries the session payload under the JSON key data and extends BaseResponse.
 */
package com.dravilor.mobile.screen.sessions.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ActiveSessionResponse(
    @SerializedName("data")
    val data: ActiveSessionData? = null
) : BaseResponse()
