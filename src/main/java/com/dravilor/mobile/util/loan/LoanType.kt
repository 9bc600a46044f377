package com.dravilor.mobile.util.loan

/**
 * Repayment kind: annuity (equal payments) or deferred (equal principal parts, falling payments).
 */
enum class LoanType {
    LOAN_TYPE_ANNUITY,
    LOAN_TYPE_DEFERRED
}
