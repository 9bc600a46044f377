package com.dravilor.mobile.screen.other.setemailphone.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * data stays null when the body has no "data" object.
 */
data class SetContactResponse(
    @SerializedName("data")
    val data: SetContactData? = null
) : BaseResponse()
