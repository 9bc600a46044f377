/*
 * Wraps the phone entries read from the JSON key "data"; the list may be null.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayPhoneDataResponse(
    @SerializedName("data") val data: List<KoronaPayPhoneDataItem>? = null,
) : BaseResponse()
