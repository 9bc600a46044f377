/*
 * Shows the user's loans in a snapping picker and fills a detail list with debt and balance
 * amounts for the loan in the centre. Centring a loan calls updateUI, which redraws the details
 * unless isStatementShown is set. The option buttons read the current picker selection and cast it
 * to LoanDataModel. They then open the payment, graph, requisites or statement screens, and do
 * nothing when no item is selected. The payment screen is opened through a result launcher, so a
 * RESULT_OK closes this screen. The two LoansView callbacks set the detail list's button progress
 * and offer to open a saved PDF.
 */
package com.dravilor.mobile.screen.loan.loans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.dravilor.app.databinding.ActivityLoansBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity
import com.dravilor.mobile.screen.card.requisites.DetailsConverter
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.mobile.view.picker.ItemSnapCenterListener
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter
import java.io.Serializable
import javax.inject.Inject

class LoansActivity : BaseActivity(), LoansView {

    /**
     * Moxy fills this field through LoansActivity$$PresentersBinder, whose bind assigns it
     * directly. It must therefore stay visible to that class and keep the LoansPresenter type.
     */
    @InjectPresenter
    lateinit var mPresenter: LoansPresenter

    private val binding by lazy { ActivityLoansBinding.inflate(layoutInflater) }

    /**
     * While this is true, updateUI leaves the detail list untouched. Nothing in this class sets
     * it, so by default every centring refreshes the details.
     */
    var isStatementShown: Boolean = false

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var myPermissionChecker: MyPermissionChecker

    /**
     * It is registered as a field initialiser because result launchers must be registered before
     * the activity starts. Any other result code, including a cancelled payment, keeps this screen
     * open.
     */
    private val loanPaymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.my_loans))
        setToolbarBackClickListener(binding.toolbar)

        // This fills the @Inject fields. It has to run before anything reads textUtil, resUtil or
        // dateTimeUtil, which the listeners below and showLoanDetails do.
        Injector.appComponent.inject(this)
        analyticsManager.trackEvent(AnalyticsManager.Event.ViewLoan)
        // -1 means the extra is missing. With loan_id 42, for example, the picker is asked to
        // preselect the item with id "42" before its items are shown.
        val selectedLoanId = intent.getLongExtra("loan_id", -1L)
        if (selectedLoanId != -1L) {
            binding.loanPicker.setSelectedItemId(selectedLoanId.toString())
        }
        // The listener is attached before showItems, so any centring caused by showing the items
        // already reaches updateUI.
        binding.loanPicker.setSnapCenterListener(object : ItemSnapCenterListener {
            override fun onItemCenter(item: Any) {
                updateUI()
            }
        })
        binding.loanPicker.showItems()
        binding.menuPayOption.setOnClickListener {
            openTransferScreen()
        }
        binding.graphOption.setOnClickListener {
            openLoanGraphScreen()
        }
        binding.detailOption.setOnClickListener {
            // With no selection the click is ignored. DetailsConverter turns the selected
            // LoanDataModel into the model that CardRequisitesActivity displays.
            val selectedItem = binding.loanPicker.getSelectedItem() ?: return@setOnClickListener
            CardRequisitesActivity.startActivity(
                this,
                with(DetailsConverter) { (selectedItem as LoanDataModel).toDetailsModel(textUtil, resUtil, dateTimeUtil) }
            )
        }
        binding.historyOption.setOnClickListener {
            val selectedItem = binding.loanPicker.getSelectedItem()
            selectedItem?.let {
                val intent = Intent(this, StatementActivity::class.java)
                    .putExtra("loan", (it as LoanDataModel).id.orZero() as Serializable)
                startActivity(intent)
            }
        }
        binding.toolbar.getToolbarActionButton().setOnClickListener {
            val intent = Intent(this, CardProductsActivity::class.java).putExtra("picker_type", 10)
            startActivity(intent)
        }
        binding.toolbar.getLeftSecondButton().visibility = View.VISIBLE
        binding.toolbar.getLeftSecondButton().setOnClickListener {
            startActivity(Intent(this, LoanCalculatorActivity::class.java))
        }
    }

    private fun openTransferScreen() {
        // Returns without launching anything when no loan is selected.
        val loanModel = (binding.loanPicker.getSelectedItem() ?: return) as LoanDataModel

        val args = Bundle()
        // A null id or branch becomes an empty string, so LoanUiModel always gets non-null text.
        // For example, id 42 with no branch gives ("42", "").
        args.putParcelable("LOAN_UI_MODEL", LoanUiModel(loanModel.id?.toString() ?: "", loanModel.branch ?: ""))
        args.putString("SUPPLIER_ID", loanModel.supplierId.toString())
        // The supplierId string passed here is the same one stored under SUPPLIER_ID, so the
        // screen route and its arguments agree.
        val screen = Screen.P2lScreen(loanModel.supplierId.toString())
        val intent = IpakComposeActivity.intentToComposeActivity(this, screen, args)
        loanPaymentLauncher.launch(intent)
    }

    /**
     * This reads the selection from the picker again rather than using the item passed to the
     * centring listener.
     */
    private fun updateUI() {
        val selectedLoanModel = binding.loanPicker.getSelectedItem()
        if (selectedLoanModel != null && !isStatementShown) {
            showLoanDetails(selectedLoanModel as LoanDataModel)
        }
    }

    /**
     * Rows are added in a fixed order: fixed interest, overdue debt in red, overdue interest in
     * red, main account balance, recommended payment in blue, then current debt, which is taken
     * from maxAmount.
     */
    private fun showLoanDetails(loan: LoanDataModel) {
        val items = arrayListOf<IpakDetailItem>()
        items += IpakDetailItem(getString(R.string.fixed_interest_indebtnesss), textUtil.formatAmountWithTiyns(loan.info.termDebtInterest))
        loan.info?.let {
            items += IpakDetailItem(
                getString(R.string.overdue_debt_arrears),
                textUtil.formatAmountWithTiyns(loan.info.overdueDebt),
                resUtil.getColor(resources, R.color.red_new)
            )
        }
        loan.info?.let {
            loan.info?.let {
                // Overdue interest and arrears interest are summed into one row. For example,
                // 1,500 overdue plus 250 arrears is shown as 1,750 through formatAmountWithTiyns.
                items += IpakDetailItem(
                    getString(R.string.overdue_interest_arrears),
                    textUtil.formatAmountWithTiyns(loan.info.overdueInterest + loan.info.arrearsInterest),
                    resUtil.getColor(resources, R.color.red_new)
                )
            }
        }
        loan.info?.let {
            items += IpakDetailItem(
                getString(R.string.savings_account_balance),
                textUtil.formatAmountWithTiyns(loan.info.mainAccBalance)
            )
        }
        loan.info?.let {
            items += IpakDetailItem(
                getString(R.string.payment_offered_to_user_amount),
                textUtil.formatAmountWithTiyns(loan.info.recommendedAmount),
                resUtil.getColor(resources, R.color.textColorBlue)
            )
        }
        loan.info?.let {
            items += IpakDetailItem(
                getString(R.string.current_debt),
                textUtil.formatAmountWithTiyns(loan.info.maxAmount)
            )
        }
        binding.loanDetails.setItems(items)
    }

    private fun openLoanGraphScreen() {
        binding.loanPicker.getSelectedItem()?.let {
            val intent = Intent(this, LoanGraphActivity::class.java)
                .putExtra("loan", (it as LoanDataModel).id.orZero() as Serializable)
            startActivity(intent)
        }
    }

    /**
     * The presenter calls this through LoansView to switch the detail list's action button into or
     * out of its progress state.
     */
    override fun setDetailsActionButtonInProgress(inProgress: Boolean) {
        binding.loanDetails.setActionButtonInProgress(inProgress)
    }

    /**
     * The snackbar's Open action passes the saved file path to startPdfActivity. If the user does
     * nothing, the message disappears after LENGTH_LONG.
     */
    override fun showOpenPdfFileSnackbar(pdfFilePath: String) {
        Snackbar.make(binding.toolbar, getString(R.string.pdf_file_saved), Snackbar.LENGTH_LONG).setAction(getString(R.string.open)) {
            startPdfActivity(pdfFilePath)
        }.show()
    }
}
