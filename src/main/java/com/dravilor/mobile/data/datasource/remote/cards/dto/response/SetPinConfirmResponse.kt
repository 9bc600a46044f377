/*
 * BaseResponse envelope with untyped data, so Gson fills the Any field with generic maps, lists,
 * strings, numbers or booleans.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SetPinConfirmResponse(
    @SerializedName("data") val data: Any? = null,
) : BaseResponse()
