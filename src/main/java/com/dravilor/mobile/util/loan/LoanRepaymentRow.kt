package com.dravilor.mobile.util.loan

import java.math.BigDecimal
import java.util.Date

/**
 * One month of a repayment schedule; remainingAmount is the principal left after it.
 */
data class LoanRepaymentRow(
    val repaymentDate: Date?,
    val repaymentAmount: BigDecimal?,
    val principalAmount: BigDecimal?,
    val interestAmount: BigDecimal?,
    val remainingAmount: BigDecimal?
)
