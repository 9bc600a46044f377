/*
 * Gson response body extending BaseResponse, with an optional QrPrepaymentData parsed from the
 * "data" key.
 */
package com.dravilor.mobile.screen.payment.qrpayment.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class QrPrepaymentResponse(
    @SerializedName("data")
    val data: QrPrepaymentData? = null
) : BaseResponse()
