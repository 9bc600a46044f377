/*
 * Request body for a loan's parameters, where early is a boolean flag.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

data class LoanParametersRequest(
    @SerializedName("loan_id")
    val loanId: String,
    @SerializedName("loan_mfo")
    val loanMfo: String,
    @SerializedName("early")
    val early: Boolean
)
