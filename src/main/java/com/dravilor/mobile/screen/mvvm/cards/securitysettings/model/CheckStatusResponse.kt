/*
 * Response extending BaseResponse; Gson reads the status payload from the data key, and it is null
 * when that key is absent.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CheckStatusResponse(
    @SerializedName("data")
    val data: StatusDataItem? = null
) : BaseResponse()
