/*
 * Holds a loan's balances, debts, limits, request id and branch, filled by Gson from snake_case
 * JSON keys. Every field is nullable with a null default, so any key missing from the response
 * simply stays null, and callers must handle that.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All money values are whole numbers held as Long, and branch is the only text field. The fields
 * are var, so they can change after parsing. Serializable lets instances go through Java
 * serialization.
 */
data class LoanInfo(
    @SerializedName("arrears_interest")
    var arrearsInterest: Long? = null,

    @SerializedName("main_acc_balance")
    var mainAccBalance: Long? = null,

    @SerializedName("recommended_amount")
    var recommendedAmount: Long? = null,

    @SerializedName("overdue_debt")
    var overdueDebt: Long? = null,

    @SerializedName("term_debt_interest")
    var termDebtInterest: Long? = null,

    @SerializedName("principal_balance")
    var principalBalance: Long? = null,

    @SerializedName("max_amount")
    var maxAmount: Long? = null,

    @SerializedName("arrears_on_principal")
    var arrearsOnPrincipal: Long? = null,

    @SerializedName("request_id")
    var requestId: Long? = null,

    @SerializedName("branch")
    var branch: String? = null,

    @SerializedName("overdue_interest")
    var overdueInterest: Long? = null
) : Serializable
