/*
 * Loan calculator screen. It pre-fills the amount, period, rate and repayment type from a card
 * product passed in the launching intent, or from that product's first application once the
 * application has moved past its early states. When the toolbar action is used, it validates the
 * fields and hands their raw text to LoanCalculatorPresenter. The presenter then calls back either
 * to open the loan graph screen or to show a zero-rate error.
 */
package com.dravilor.mobile.screen.loan.calculator

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityLoanCalculatorBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.ApplicationResponseData
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import com.dravilor.mobile.view.IpakOption
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter

class LoanCalculatorActivity : BaseActivity(), LoanCalculatorView {

    @InjectPresenter
    lateinit var mPresenter: LoanCalculatorPresenter

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityLoanCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * Injection runs during construction, so it is done before onCreate executes.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.calculator)
        setToolbarBackClickListener(binding.toolbar)

        // Option order matters: index 0 is annuity and index 1 is deferred, and both fill methods
        // select by position.
        binding.loanType.setData(
            arrayListOf(
                IpakOption(getString(R.string.annuity), LoanType.LOAN_TYPE_ANNUITY),
                IpakOption(getString(R.string.deferred), LoanType.LOAN_TYPE_DEFERRED)
            )
        )

        binding.toolbar.setActionButtonClickListener {
            // The checks short-circuit in the order amount, period, rate, so a failing field stops
            // later ones from being validated; the grace period is not validated here.
            if (binding.loanAmount.validate(true) &&
                binding.loanPeriod.validateNotEmpty(true) &&
                binding.interestRate.validate(true)
            ) {
                // Fields are passed as raw text; parsing, comma-to-dot conversion and the
                // zero-rate check happen in the presenter.
                mPresenter.onActionButtonClick(
                    loanAmount = binding.loanAmount.getText(),
                    loanPeriod = binding.loanPeriod.getText()!!,
                    gracePeriod = binding.gracePeriod.getText()!!,
                    interestRate = binding.interestRate.getText(),
                    loanType = binding.loanType.getSelectedItem()?.data
                )
                // Tracked whenever validation passes, even if the presenter then rejects a zero
                // rate.
                analyticsManager.trackEvent(AnalyticsManager.Event.SubmitLoanCalculator)
            }
        }

        val product =
            intent.getSerializableExtra("card_product")
        // Without a card product extra, the fields are left unfilled.
        if (product != null && product is CardsProductsDataItem) {
            if (product.applications.isNullOrEmpty()) {
                setValueFromProduct(product)
            } else {
                val application = product.applications?.get(0)
                if (application == null) {
                    setValueFromProduct(product)
                } else {
                    // States create, error, have_amount or no state fall back to the product's
                    // limits; any other state shows the application's own terms.
                    when (application.state) {
                        "create",
                        "error",
                        "have_amount",
                        null -> setValueFromProduct(product)
                        else -> setValueFromApplication(application)
                    }
                }
            }
        }
        analyticsManager.trackEvent(AnalyticsManager.Event.LoanCalculator)
    }

    fun setValueFromProduct(item: CardsProductsDataItem) {
        // The stored amount is divided by 100 with integer division, so "1234567" gives 12345, and
        // a missing or unparsable value gives 0.
        binding.loanAmount.setText((item.maxAmount?.toLongOrNull().orZero() / 100).toString())
        binding.loanPeriod.setText(item.maxMonthes)
        // The shown rate is percent plus addPercent only when both parse, e.g. "20" and "2.5" give
        // 22.5; otherwise it is "0.0".
        binding.interestRate.setText(
            if (item.percent?.toDoubleOrNull() != null && item.addPercent?.toDoubleOrNull() != null) {
                (item.percent?.toDoubleOrNull()
                    .orZero() + item.addPercent?.toDoubleOrNull().orDefault()).toString()
            } else "0.0")
        // Position 1 selects the deferred option.
        binding.loanType.setSelectedPosition(1)
    }

    fun setValueFromApplication(item: ApplicationResponseData) {
        // The application amount is likewise divided by 100, with a missing value treated as zero.
        binding.loanAmount.setText((item.parameters?.user_amount.orZero() / 100).toString())
        binding.loanPeriod.setText(item.parameters?.months)
        // A parsable percent such as "18" shows as 18.0; anything else shows "0.0".
        binding.interestRate.setText(
            if (item.parameters?.percent?.toDoubleOrNull() != null) item.parameters?.percent?.toDoubleOrNull()
                .orZero().toString() else "0.0")

        binding.loanType.setSelectedPosition(1)
    }

    /**
     * Called by the presenter after the rate check passes; the params travel as the loan_params
     * extra, with loan_estimated set to true.
     */
    override fun openLoanGraphScreen(loan: LoanParams) {
        startActivity(
            Intent(this, LoanGraphActivity::class.java)
                .putExtra("loan_params", loan)
                .putExtra("loan_estimated", true)
        )
    }

    override fun showInterestRateCanNotBeZeroError() {
        showToast(R.string.percent_rate_can_not_be_zero)
    }

    /**
     * Focus is cleared and the keyboard hidden before super.onDestroy runs.
     */
    override fun onDestroy() {
        currentFocus?.clearFocus()
        hideKeyboard()
        super.onDestroy()
    }
}
