/*
 * Gson model of the fundraising creation reply: the BaseResponse fields plus an optional data
 * object.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FundraisingCreateResponse(
    @SerializedName("data")
    val data: FundraisingCreateData? = null,
) : BaseResponse()
