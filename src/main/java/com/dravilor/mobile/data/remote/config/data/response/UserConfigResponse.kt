/*
 * Gson response for user config, holding the optional payload under key "data" plus the fields
 * inherited from BaseResponse.
 */
package com.dravilor.mobile.data.remote.config.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.domain.usecase.config.model.UserConfigItem

data class UserConfigResponse(
    @field:SerializedName("data")
    val data: UserConfigItem? = null
) : BaseResponse()
