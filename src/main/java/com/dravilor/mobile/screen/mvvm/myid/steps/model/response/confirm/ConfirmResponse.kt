/*
 * Gson response extending BaseResponse whose data payload stays untyped as Any, so Gson fills it
 * with generic maps, lists or primitives.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.confirm

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ConfirmResponse(
    @SerializedName("data")
    val data: Any? = null
) : BaseResponse()
