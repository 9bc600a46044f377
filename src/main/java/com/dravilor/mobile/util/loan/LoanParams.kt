package com.dravilor.mobile.util.loan

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * The loan calculator's input. monthCount includes graceMonthCount; during grace months only
 * interest is paid. interestRate is the yearly rate in percent.
 */
data class LoanParams(
    val type: LoanType,
    val amount: BigDecimal,
    val datetime: Date,
    val monthCount: Int,
    val graceMonthCount: Int,
    val dayCount: Int,
    val paymentPeriod: Int,
    val interestRate: BigDecimal
) : Serializable {

    val numberOfPeriods: Int get() = monthCount

    val numberOfGracePeriods: Int get() = graceMonthCount

    val annualInterestRateInPercent: BigDecimal get() = interestRate
}
