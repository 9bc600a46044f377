/*
 * Answer of the contact confirmation; data stays null when the body has none.
 */
package com.dravilor.mobile.screen.other.setemailphone.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SetContactConfirmResponse(
    @SerializedName("data")
    val data: SetContactData? = null
) : BaseResponse()
