/*
 * Request body for a loan schedule, keyed by customer, loan and amount.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, mapped to the snake_case keys customer_id, loan_id
 * and loan_amount.
 */
data class LoanGraphRequest(
    @SerializedName("customer_id")
    val customerId: String? = null,
    @SerializedName("loan_id")
    val loanId: Int? = null,
    @SerializedName("loan_amount")
    val loanAmount: Long? = null
)
