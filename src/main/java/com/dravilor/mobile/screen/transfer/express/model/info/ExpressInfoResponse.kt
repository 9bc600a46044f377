/*
 * Wraps the lookup reply: JSON "data" maps to ExpressInfoData, null when absent, under the
 * BaseResponse supertype.
 */
package com.dravilor.mobile.screen.transfer.express.model.info

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ExpressInfoResponse(

    @SerializedName("data")
    val data: ExpressInfoData? = null

) : BaseResponse()
