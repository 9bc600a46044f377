/*
 * Wraps one calculation result under the data key.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * data stays null when the response has no data key.
 */
data class VisaDirectCalculateResponse(
    @SerializedName("data")
    val data: VisaDirectCalculateDataItem? = null
) : BaseResponse()
