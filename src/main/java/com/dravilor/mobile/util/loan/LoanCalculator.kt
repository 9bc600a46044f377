/*
 * Turns LoanParams into one row per month. Each row's date is one month after the previous one,
 * starting from params.datetime. Interest is charged on the principal still owed at the start of
 * the month, and the last month takes whatever is left, so the final remaining amount is zero.
 * Sums are carried in DECIMAL64 and are rounded half up to two places only when each row is
 * stored.
 */
package com.dravilor.mobile.util.loan

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Calendar

/**
 * Builds a monthly repayment schedule. Grace months pay interest only; the other months repay the
 * principal by equal payments (annuity) or by equal principal parts (deferred).
 */
class LoanCalculator {

    fun calculateRepayments(params: LoanParams): List<LoanRepaymentRow> {
        val rows = ArrayList<LoanRepaymentRow>(params.monthCount)
        // A zero or negative month count gives an empty schedule.
        if (params.monthCount <= 0) return rows
        // At least one repayment month is kept: with 12 months and a grace of 15, grace becomes
        // 11.
        val grace = params.graceMonthCount.coerceIn(0, params.monthCount - 1)
        val repayMonths = params.monthCount - grace
        // Turns the yearly percent into a monthly fraction: 24 gives 24/1200 = 0.02.
        val monthlyRate = params.interestRate.divide(BigDecimal(1200), MATH)
        val calendar = Calendar.getInstance().apply { time = params.datetime }
        var remaining = params.amount
        val annuity = annuityPayment(params.amount, monthlyRate, repayMonths)
        val principalPart = params.amount.divide(BigDecimal(repayMonths), MATH)

        for (month in 1..params.monthCount) {
            calendar.add(Calendar.MONTH, 1)
            val interest = remaining.multiply(monthlyRate, MATH)
            val principal = when {
                month <= grace -> BigDecimal.ZERO
                // The last month repays everything still owed, so the schedule closes at exactly
                // zero.
                month == params.monthCount -> remaining
                params.type == LoanType.LOAN_TYPE_ANNUITY -> annuity.subtract(interest)
                else -> principalPart
            }
            remaining = remaining.subtract(principal)
            rows.add(
                LoanRepaymentRow(
                    repaymentDate = calendar.time,
                    repaymentAmount = scale(principal.add(interest)),
                    principalAmount = scale(principal),
                    interestAmount = scale(interest),
                    remainingAmount = scale(remaining)
                )
            )
        }
        return rows
    }

    // P * r / (1 - (1 + r)^-n); without interest the principal is split evenly
    private fun annuityPayment(amount: BigDecimal, rate: BigDecimal, months: Int): BigDecimal {
        // With a zero rate, 1200 over 12 months is 100 a month.
        if (rate.signum() == 0) return amount.divide(BigDecimal(months), MATH)
        val growth = BigDecimal.ONE.add(rate).pow(months, MATH)
        return amount.multiply(rate, MATH).multiply(growth, MATH).divide(growth.subtract(BigDecimal.ONE), MATH)
    }

    private fun scale(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP)

    private companion object {
        val MATH: MathContext = MathContext.DECIMAL64
    }
}
