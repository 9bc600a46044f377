/*
 * Gson-mapped response that adds a nullable "data" object of type SetContactData on top of
 * BaseResponse.
 */
package com.dravilor.mobile.screen.auth.changephone.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.screen.other.setemailphone.model.SetContactData

data class SetPhoneResponse(
    @SerializedName("data")
    val data: SetContactData? = null
) : BaseResponse()
