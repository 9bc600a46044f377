/*
 * Wraps the use reply: JSON "data" maps to ExpressUseData, null when absent, under the
 * BaseResponse supertype.
 */
package com.dravilor.mobile.screen.transfer.express.model.use

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ExpressUseResponse(

    @SerializedName("data")
    val data: ExpressUseData? = null

) : BaseResponse()
