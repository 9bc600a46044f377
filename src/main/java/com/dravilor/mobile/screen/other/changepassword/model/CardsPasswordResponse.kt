/*
 * Wraps an optional CardPasswordDataItem read from the JSON key data, on top of BaseResponse.
 */
package com.dravilor.mobile.screen.other.changepassword.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardsPasswordResponse(
    @SerializedName("data") val data: CardPasswordDataItem? = null
) : BaseResponse()
