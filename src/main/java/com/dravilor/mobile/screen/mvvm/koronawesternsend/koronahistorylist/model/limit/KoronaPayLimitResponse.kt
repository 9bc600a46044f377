/*
 * Wraps the limit payload under the data key, alongside whatever BaseResponse declares.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayLimitResponse(
    @SerializedName("data")
    val data: KoronaPayLimitItem? = null
) : BaseResponse()
