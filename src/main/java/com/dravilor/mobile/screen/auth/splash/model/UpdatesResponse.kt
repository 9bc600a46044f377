/*
 * Wraps the updates payload under the data key and extends BaseResponse.
 */
package com.dravilor.mobile.screen.auth.splash.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UpdatesResponse(
    @SerializedName("data")
    val data: UpdatesData? = null,
) : BaseResponse()
