/*
 * Gson response model that adds a nullable "data" payload to the fields it inherits from
 * BaseResponse.
 */
package com.dravilor.mobile.screen.auth.checklogin.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CheckLoginResponse(
    @SerializedName("data")
    val data: CheckLoginData? = null

) : BaseResponse()
