/*
 * Extends BaseResponse with a nullable data object that Gson fills from the "data" field,
 * otherwise null.
 */
package com.dravilor.mobile.screen.other.transferstatus.model2

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class InternationalTransferResponse(
    @SerializedName("data")
    val data: InternationalTransferData? = null
) : BaseResponse()
