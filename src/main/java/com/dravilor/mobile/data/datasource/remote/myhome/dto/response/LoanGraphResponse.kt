/*
 * Adds to BaseResponse the LoanGraphDataItem list from the data key, null when absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class LoanGraphResponse(
    @SerializedName("data")
    val data: List<LoanGraphDataItem>? = null,
) : BaseResponse()
