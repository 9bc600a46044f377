/*
 * Gson-parsed response whose "data" key holds the loan history entries; null when absent.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class LoanHistoryResponse(
    @SerializedName("data") val data: List<LoanHistoryItem>? = null,
) : BaseResponse()
