/*
 * Gson body of a loan history query; loanId and customerId go out as loan_id and customer_id, the
 * rest under their own names, and all are nullable.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.request

import com.google.gson.annotations.SerializedName

data class LoanHistoryRequest(
    @SerializedName("mfo")
    val mfo: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("loan_id")
    val loanId: String? = null,
    @SerializedName("customer_id")
    val customerId: String? = null
)
