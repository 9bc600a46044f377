/*
 * Turns the calculator's raw field text into LoanParams. It parses the rate and reports a zero
 * rate back through the view. When the grace-period text is unparsable, it falls back to no grace
 * period. It then asks the view to open the graph screen with the built parameters.
 */
package com.dravilor.mobile.screen.loan.calculator

import com.google.firebase.analytics.FirebaseAnalytics
import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class LoanCalculatorPresenter : BasePresenter<LoanCalculatorView>() {

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    init {
        Injector.appComponent.inject(this)
    }

    fun onActionButtonClick(
        loanAmount: String,
        loanPeriod: String,
        gracePeriod: String = "0",
        interestRate: String,
        loanType: Any?
    ) {
        // Accepts a comma decimal separator, so "12,5" becomes 12.5.
        val loanRate = interestRate.replace(",", ".").toDouble()
        // A zero rate stops here with an error, and no graph screen opens.
        if (loanRate == 0.0) {
            viewState.showInterestRateCanNotBeZeroError()
            return
        }
        // An unparsable grace period counts as no grace period
        val graceMonthCount = try {
            gracePeriod.toInt()
        } catch (e: Exception) {
            0
        }
        // The start date is the moment of the click. BigDecimal.valueOf goes through the Double's
        // string form, so 12.5 stays exactly 12.5.
        viewState.openLoanGraphScreen(
            LoanParams(
                type = loanType as LoanType,
                amount = BigDecimal(loanAmount),
                datetime = Date(),
                monthCount = loanPeriod.toInt(),
                graceMonthCount = graceMonthCount,
                dayCount = 1,
                paymentPeriod = 2,
                interestRate = BigDecimal.valueOf(loanRate)
            )
        )
    }
}
