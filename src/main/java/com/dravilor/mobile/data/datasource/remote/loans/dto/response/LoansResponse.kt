/*
 * Wraps the list of LoanDataItem sent under the JSON key data.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * Extends BaseResponse, and data stays null when the key is absent.
 */
data class LoansResponse(
    @SerializedName("data")
    val data: List<LoanDataItem>? = null

) : BaseResponse()
