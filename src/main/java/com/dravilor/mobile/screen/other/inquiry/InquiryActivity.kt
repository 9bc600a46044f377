/*
 * Gathers an inquiry request on one screen: a card or account to inquire about, a balance or
 * turnover choice with a date range for turnover, a card or account to pay the service commission
 * from, and a branch for pickup. When the toolbar action is pressed, those choices go to
 * InquiryPresenter. The InquiryView overrides are how the presenter talks back to the screen: they
 * preselect the inquiry card, set up the date buttons, toggle progress, show errors and open the
 * confirmation. openTransferScreen turns the returned Confirmation into display rows and starts
 * ConfirmationActivity. Both card pickers share one bottom-sheet field.
 */
package com.dravilor.mobile.screen.other.inquiry

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import com.dravilor.app.databinding.ActivityInquiryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.mvvm.cards.helper.isLocalCurrencyCard
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import moxy.presenter.InjectPresenter

class InquiryActivity : BaseActivity(), InquiryView {

    /**
     * Formats the date-button labels and the turnover dates shown on the confirmation.
     */
    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    /**
     * Used only to mask a wallet number on the confirmation.
     */
    @Inject
    lateinit var textUtil: TextUtil

    private val binding by lazy { ActivityInquiryBinding.inflate(layoutInflater) }

    /**
     * Moxy creates this and assigns it through the presenters binder class.
     */
    @InjectPresenter
    lateinit var mPresenter: InquiryPresenter

    /**
     * Shared by both card pickers: opening either picker replaces it, choosing a card clears it,
     * and onStop dismisses whatever is still showing.
     */
    private var mCardsBottomDialog: CardsBottomSheetDialog? = null
    private var mErrorDialog: IpakDialog? = null

    /**
     * Injection runs in the constructor, so both injected fields are set before onCreate or any
     * view callback reads them.
     */
    init {
        Injector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.inquiry))
        setToolbarBackClickListener(binding.toolbar)

        // Checks run in a fixed order: inquiry card, then payment card, then branch. The first one
        // missing shows its toast and stops, so the presenter is called only when all three are
        // present. The checkbox states are passed as they are, so both can be false.
        binding.toolbar.setActionButtonClickListener {
            val cardForInquiry = binding.cardBlockForInquiry.getSource()
            val cardForPayment = binding.cardBlockForPayment.getSource()
            val selectedBranch = binding.branchesSpinner.getSelectedBranch()

            if (cardForInquiry == null) {
                showToast(
                    getString(R.string.card_or_account_for_inquiry_not_selected)
                )
                return@setActionButtonClickListener
            }

            if (cardForPayment == null) {
                showToast(
                    getString(R.string.card_or_account_for_payment_not_selected)
                )
                return@setActionButtonClickListener
            }

            if (selectedBranch == null) {
                showToast(
                    R.string.branch_not_selected
                )
                return@setActionButtonClickListener
            }

            mPresenter.onActionButtonClick(
                cardForInquiry,
                binding.checkboxBalance.isChecked,
                binding.checkboxTurnover.isChecked,
                cardForPayment,
                binding.branchesSpinner.getSelectedBranch()
            )
        }

        // These two listeners make balance and turnover mutually exclusive and tie the date range
        // to turnover.
        initBalanceCheckbox()
        initTurnoverCheckbox()

        // Loads the branch list using the key "visa_stmt" exactly as written.
        binding.branchesSpinner.init("visa_stmt")
        // The map button opens BranchesActivity with the selected branch under the "branch" extra.
        // If nothing is selected, it does nothing.
        binding.branchesSpinner.setActionButton(R.drawable.branch_map) {
            val item = binding.branchesSpinner.getSelectedItem()?.data as BranchDataItem?

            if (item != null) {
                val intent = Intent(this, BranchesActivity::class.java)
                    .putExtra("branch", item)
                startActivity(intent)
            }
        }

        binding.cardBlockForInquiry.setClickListener {
            // The inquiry picker offers only these four vendors.
            val cardVendors = listOf(
                UserCardVendor.VISA,
                UserCardVendor.MC,
                UserCardVendor.CUP,
                UserCardVendor.VISA_SUM
            )
            // The picker's callback closes the sheet and clears the shared field before showing
            // the chosen card.
            mCardsBottomDialog = CardsBottomSheetDialog(true, true, {
                mCardsBottomDialog?.dismiss()
                mCardsBottomDialog = null
                binding.cardBlockForInquiry.setSource(it)

            }, cardVendors).apply { show(supportFragmentManager, "") }
        }

        binding.cardBlockForPayment.setClickListener {
            // The payment picker is limited to these three vendors, and it also gets the single
            // currency code "UZS".
            val cardVendors = listOf(
                UserCardVendor.UZCARD, UserCardVendor.HUMO, UserCardVendor.VISA_SUM
            )
            mCardsBottomDialog = CardsBottomSheetDialog(true, true, {
                mCardsBottomDialog?.dismiss()
                mCardsBottomDialog = null
                binding.cardBlockForPayment.setSource(it)
            }, cardVendors, listOf("UZS")).apply { show(supportFragmentManager, "") }
        }

        // A missing "visa" extra arrives as 0. It is forwarded anyway, and the presenter decides
        // what 0 means.
        val selectedCardForInquiry = intent.getLongExtra("visa", 0)

        mPresenter.setSelectedCardForInquiry(selectedCardForInquiry)
    }

    private fun initBalanceCheckbox() = with(binding) {
        checkboxBalance.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(
                checkbox: IpakCheckbox,
                checked: Boolean,
                checkedByHuman: Boolean
            ) {
                // Only checking clears the other box. Unchecking balance leaves turnover as it
                // was.
                if (checked) {
                    checkboxTurnover.isChecked = false
                }
            }
        })

    }

    private fun initTurnoverCheckbox() = with(binding) {
        checkboxTurnover.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(
                checkbox: IpakCheckbox,
                checked: Boolean,
                checkedByHuman: Boolean
            ) {
                // The date range is visible only while turnover is checked.
                if (checked) {
                    checkboxBalance.isChecked = false
                    dateRangeButtonsContainer.visibility = View.VISIBLE
                } else {
                    dateRangeButtonsContainer.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The pickers write the chosen dates straight into the Calendar objects passed in. Whoever
     * holds those objects sees the new dates without any callback.
     */
    override fun initDateRangeButtons(dateFrom: Calendar, dateTo: Calendar) = with(binding) {
        dateFromText.text = dateTimeUtil.formatDate(dateFrom)
        dateFromButton.setOnClickListener {
            val picker = DatePickerDialog(
                this@InquiryActivity,
                { _, year, month, dayOfMonth ->
                    dateFrom.set(year, month, dayOfMonth)
                    dateFromText.text = dateTimeUtil.formatDate(dateFrom)
                },
                dateFrom.get(Calendar.YEAR),
                dateFrom.get(Calendar.MONTH),
                dateFrom.get(Calendar.DAY_OF_MONTH)
            )
            // The limit is read when the picker opens, so the start date can't be later than the
            // end date at that moment. For example, with the end date on 10 March, 11 March can't
            // be picked.
            picker.datePicker.maxDate = dateTo.time.time
            picker.show()
        }

        dateToText.text = dateTimeUtil.formatDate(dateTo)
        dateToButton.setOnClickListener {
            val picker = DatePickerDialog(
                this@InquiryActivity,
                { _, year, month, dayOfMonth ->
                    dateTo.set(year, month, dayOfMonth)
                    dateToText.text = dateTimeUtil.formatDate(dateTo)
                },
                dateTo.get(Calendar.YEAR),
                dateTo.get(Calendar.MONTH),
                dateTo.get(Calendar.DAY_OF_MONTH)
            )
            // The end date must fall between the current start date and today.
            picker.datePicker.minDate = dateFrom.time.time
            picker.datePicker.maxDate = Date().time
            picker.show()
        }
    }


    override fun setActionButtonInProgress(inProgress: Boolean) {
        binding.toolbar.setActionButtonInProgress(inProgress)
    }

    override fun showSelectedCardForInquiry(cardForInquiry: IpakMiniCardParams?) {
        // A null card returns early and leaves the block's current card in place.
        binding.cardBlockForInquiry.setSource(cardForInquiry ?: return)
    }

    override fun showCardOrAccountForInquiryNotSelectedError() {
        showToast(R.string.card_or_account_for_inquiry_not_selected)
    }

    override fun showCardOrAccountForPaymentNotSelectedError() {
        showToast(R.string.card_or_account_for_payment_not_selected)
    }

    /**
     * Fills in the Confirmation passed in rather than a copy. Rows are added in a fixed order:
     * inquiry card, inquiry type and dates, payment source, delivery method, then branch.
     */
    override fun openTransferScreen(
        confirmation: Confirmation,
        cardForInquiry: IpakMiniCardParams,
        cardForPayment: IpakMiniCardParams
    ) {
        confirmation.successTitle = getString(R.string.success)
        confirmation.applicationIdShouldBeShown = true

        val details = mutableListOf<IpakDetail>()
        details.add(
            IpakDetail(
                getString(R.string.card_to_get_inquiry_for),
                cardForInquiry.pan
            )
        )

        // Only "balance" and "turnover" add rows. Turnover also adds both dates. Any other value,
        // or a null request, adds no type rows.
        when (confirmation.transferRequest?.inquiryType) {
            "balance" -> {
                details.add(
                    IpakDetail(
                        getString(R.string.inquiry_type),
                        getString(R.string.remainder2)
                    )
                )
            }

            "turnover" -> {
                details.add(
                    IpakDetail(
                        getString(R.string.inquiry_type),
                        getString(R.string.turnover)
                    )
                )
                details.add(
                    IpakDetail(
                        getString(R.string.date_from),
                        dateTimeUtil.formatInquiryDate(confirmation.transferRequest?.inquiryDateFrom)
                    )
                )

                details.add(
                    IpakDetail(
                        getString(R.string.date_to),
                        dateTimeUtil.formatInquiryDate(confirmation.transferRequest?.inquiryDateTo)
                    )
                )
            }
        }

        // The first matching branch wins, so a local-currency card is never also listed as a
        // wallet. A source that matches none of the three gets no payment row. Only a wallet
        // number is masked.
        if (cardForPayment.isLocalCurrencyCard) {
            details.add(
                IpakDetail(
                    getString(R.string.card_for_service_comission_payment),
                    cardForPayment.pan
                )
            )
        } else if (cardForPayment.isWallet) {
            details.add(
                IpakDetail(
                    getString(R.string.wallet_for_service_comission_payment),
                    textUtil.formatAccountNumberWithStars(cardForPayment.pan)
                )
            )
        } else if (cardForPayment.isAccount) {
            details.add(
                IpakDetail(
                    getString(R.string.account_for_service_comission_payment),
                    cardForPayment.pan
                )
            )
        }

        // Delivery is always shown as pickup.
        details.add(
            IpakDetail(
                getString(R.string.delivery_methods),
                getString(R.string.pickup)
            )
        )

        // The branch is read again from the spinner here, so the row shows whatever is selected
        // now. The name may be null.
        details.add(
            IpakDetail(
                getString(R.string.branch_to_get_inquiry),
                binding.branchesSpinner.getSelectedBranch()?.name
            )
        )

        confirmation.details = details
        confirmation.saveAsPdfButtonShouldBeShown = false

        // ConfirmationActivity reads the filled Confirmation from the "confirmation" extra.
        val intent = Intent(this, ConfirmationActivity::class.java)
            .putExtra("confirmation", confirmation)
        startActivity(intent)
    }

    /**
     * A null message shows as empty text. The only button just dismisses the dialog.
     */
    override fun showErrorDialog(message: String?) {
        mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message.orEmpty())
            .setNegativeButton(DialogButton(null, getString(R.string.ok), DialogButtonType.DISMISS))
            .show(supportFragmentManager)
    }

    override fun showDateFromCannotBeAfterDateTo() {
        showToast(R.string.start_date_can_not_be_after_end_date)
    }

    override fun onStop() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after the
        // activity's state has been saved.
        mCardsBottomDialog?.dismissAllowingStateLoss()
        super.onStop()
    }


}
