/*
 * Response type extending BaseResponse that carries the cash-by-QR config under the JSON key data,
 * null when absent.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CashByQrConfigResponse(
    @SerializedName("data")
    val data: CashByQrConfigDataItem? = null
) : BaseResponse()
