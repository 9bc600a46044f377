/*
 * Carries the created-transfer result under the JSON "data" key, along with whatever BaseResponse
 * declares.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CashByQrCreateTransferResponse (
    @SerializedName("data")
    val data: CashByQrCreateTransferDataItem? = null,
) : BaseResponse()
