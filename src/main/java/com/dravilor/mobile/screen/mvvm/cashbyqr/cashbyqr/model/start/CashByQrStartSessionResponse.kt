/*
 * Extends BaseResponse and adds the session item under the JSON key "data"; that field stays null
 * when the response has no "data".
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CashByQrStartSessionResponse(
    @SerializedName("data")
    val data: CashByQrSessionDataItem? = null,
) : BaseResponse()
