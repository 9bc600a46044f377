/*
 * Gson response whose data key holds a CardHolderData, with the shared fields coming from
 * BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardHolderResponse(
    @SerializedName("data")
    val data: CardHolderData? = null
) : BaseResponse()
