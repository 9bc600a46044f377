/*
 * Wraps PrepaymentData under the Gson key "data" as a BaseResponse subtype.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PrepaymentResponse(
    @SerializedName("data") val data: PrepaymentData? = null,
) : BaseResponse()
