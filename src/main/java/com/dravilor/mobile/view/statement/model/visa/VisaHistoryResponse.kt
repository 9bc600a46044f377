/*
 * Wraps the history items found under the JSON key data, along with BaseResponse's own fields.
 */
package com.dravilor.mobile.view.statement.model.visa

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * The list stays null when the data key is absent.
 */
data class VisaHistoryResponse(
    @SerializedName("data") var data: List<VisaHistoryItem>? = null,
) : BaseResponse()
