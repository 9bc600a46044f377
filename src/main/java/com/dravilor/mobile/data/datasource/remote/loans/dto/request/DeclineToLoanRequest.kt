package com.dravilor.mobile.data.datasource.remote.loans.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Carries only the loan application id; accepting an offer sends the same body.
 */
data class DeclineToLoanRequest(
    @SerializedName("application_id")
    val appId: String? = null
)
