package com.dravilor.mobile.screen.transfer.fundraising.list.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * Answer of both the list and the search; data stays null when the body has none.
 */
data class FundraisingsResponse(
    @field:SerializedName("data")
    val data: List<FundraisingDataItem>? = null,
) : BaseResponse()
