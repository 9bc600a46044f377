/*
 * Login response that adds a nullable LoginData payload, read from the JSON key data, to
 * BaseResponse.
 */
package com.dravilor.mobile.screen.auth.login.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class LoginResponse(
    @SerializedName("data")
    val data: LoginData? = null
) : BaseResponse()
