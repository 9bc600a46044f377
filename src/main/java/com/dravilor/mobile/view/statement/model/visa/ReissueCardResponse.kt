/*
 * Extends BaseResponse with a nullable ReissueCardData read from the JSON key data.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ReissueCardResponse(
    @SerializedName("data")
    val data: ReissueCardData? = null
) : BaseResponse()
