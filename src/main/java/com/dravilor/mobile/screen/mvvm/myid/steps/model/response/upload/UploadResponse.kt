/*
 * Gson model for an upload reply that extends BaseResponse and leaves its data field untyped, as
 * Any?.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.upload

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class UploadResponse(
    @SerializedName("data")
    val data: Any? = null
) : BaseResponse()
