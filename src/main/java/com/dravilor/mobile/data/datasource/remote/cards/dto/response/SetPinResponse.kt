/*
 * BaseResponse envelope that carries a nullable SetPinDataResponse under the JSON key data.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SetPinResponse(
    @SerializedName("data") val data: SetPinDataResponse? = null,
) : BaseResponse()
