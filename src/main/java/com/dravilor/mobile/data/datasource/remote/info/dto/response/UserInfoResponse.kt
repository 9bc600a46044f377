/*
 * Gson maps the JSON "data" object into a nullable UserInfo, so absent data yields null.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UserInfoResponse(
    @SerializedName("data")
    var data: UserInfo?
) : BaseResponse()
