/*
 * Gson fills fields reflectively, so a missing "data" key leaves this non-null-typed field null at
 * runtime.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CashByQrOtpCheckResponse(
    @SerializedName("data")
    val data: CashByQrOtpDataItem,
) : BaseResponse()
