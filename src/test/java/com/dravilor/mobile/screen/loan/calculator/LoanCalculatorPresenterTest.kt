/*
 * Checks how LoanCalculatorPresenter turns raw field text into a schedule request, through a
 * recording view that lists each view call by name and arguments.
 */
package com.dravilor.mobile.screen.loan.calculator

import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoanCalculatorPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<LoanCalculatorView>(calls) // Moxy holds attached views weakly
    private val presenter = LoanCalculatorPresenter().apply { attachView(view) }

    @Test
    fun theEnteredTermsOpenTheScheduleWithACommaRateAndNoGraceForUnreadableText() {
        // The grace text abc reads as 0 months, and the comma in 21,5 is taken as a decimal point,
        // giving 21.5.
        presenter.onActionButtonClick("10000000", "12", "abc", "21,5", LoanType.LOAN_TYPE_ANNUITY)

        val params = calls.single { it.first == "openLoanGraphScreen" }.second[0] as LoanParams
        assertEquals(LoanType.LOAN_TYPE_ANNUITY, params.type)
        assertEquals(BigDecimal("10000000"), params.amount)
        assertEquals(listOf(12, 0), listOf(params.monthCount, params.graceMonthCount))
        assertEquals(21.5, params.interestRate.toDouble(), 0.0)
    }

    @Test
    fun aZeroRateIsRefused() {
        presenter.onActionButtonClick("10000000", "12", "0", "0", LoanType.LOAN_TYPE_ANNUITY)

        // Comparing the whole call list proves the zero-rate error is the only thing sent to the
        // view.
        assertEquals(listOf("showInterestRateCanNotBeZeroError"), calls.map { it.first })
        assertTrue(calls.none { it.first == "openLoanGraphScreen" })
    }
}
