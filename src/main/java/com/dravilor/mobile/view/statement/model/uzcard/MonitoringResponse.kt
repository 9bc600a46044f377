/*
 * Extends BaseResponse with a nullable monitoring payload read from the JSON key data.
 */
package com.dravilor.mobile.view.statement.model.uzcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class MonitoringResponse(
    @SerializedName("data")
    val data: MonitoringData? = null
) : BaseResponse()
