/*
 * Extends BaseResponse with a nullable PaymentMonitoringData read from the JSON key data.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class PaymentMonitoringResponse(
    @SerializedName("data")
    val data: PaymentMonitoringData? = null
) : BaseResponse()
