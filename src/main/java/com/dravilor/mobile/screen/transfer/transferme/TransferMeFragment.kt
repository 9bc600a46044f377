/*
 * Runs a transfer form: the user picks a source and a destination in a swappable card block,
 * enters an amount in cents, and sees commission, cross-rate and exchange totals before
 * confirming. User events read the current selection and amount from the views and pass them to
 * TransferMePresenter (getCommissionInfo, getRatesCross, showExchangeDetails,
 * onTransferButtonClick). The presenter answers through the TransferMeView overrides, which fill
 * views, show toasts and dialogs, append labelled rows to detail lists and finally open the
 * confirmation screen. The selection and amount exist only in the views, so each request uses
 * whatever they hold at that moment. Injection happens in onCreate, and the presenter is built
 * from the arguments that newInstance writes.
 */
package com.dravilor.mobile.screen.transfer.transferme

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentTransferMeNewBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.card.swapping.SwappableCardBockListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Presenter callbacks arrive through the TransferMeView overrides below, so the presenter never
 * touches views directly.
 */
class TransferMeFragment : BaseFragment(R.layout.fragment_transfer_me_new), TransferMeView {

    /**
     * Set by the presenter binder, which creates the instance through providePresenter rather than
     * through this class's constructor.
     */
    @InjectPresenter
    lateinit var mPresenter: TransferMePresenter

    /**
     * Filled by Injector in onCreate and used to format tiyin amounts as sums in the commission
     * and total rows, so it must be injected before any commission result is shown.
     */
    @Inject
    lateinit var mTextUtil: TextUtil

    private val binding by viewBinding(FragmentTransferMeNewBinding::bind)
    /**
     * Holds the open picker so that both the selection callback and onStop can close it; the
     * callback sets it back to null after a pick.
     */
    private var mCardSourcesDialog: CardsBottomSheetDialog? = null

    private var mErrorDialog: IpakDialog? = null

    /**
     * Reads the keys that newInstance writes. Bundle.getLong returns 0 for a missing key, so
     * takeIf maps both an absent amount and an explicit 0 to null. If arguments is null, every
     * value passed is null.
     */
    @ProvidePresenter
    fun providePresenter(): TransferMePresenter {
        return TransferMePresenter(
            arguments?.getString("selected_source_id"), arguments?.getString("selected_destination_id"),
            arguments?.getString("branch"),
            arguments?.getLong("INTENT_KEY_CARD_TRANSFER_AMOUNT")?.takeIf { it != 0L }
        )
    }

    companion object {
        /**
         * transfer_type and tab_position are stored here but not read by providePresenter.
         */
        @JvmStatic
        fun newInstance(
            transferType: String,
            tabPosition: Int,
            selectedSource: String?,
            selectedDestination: String?,
            branch: String?,
            amount: Long?
        ) =
            TransferMeFragment().apply {
                arguments = Bundle().apply {
                    putString("transfer_type", transferType)
                    putInt("tab_position", tabPosition)
                    putString("selected_source_id", selectedSource)
                    putString("selected_destination_id", selectedDestination)
                    putString("branch", branch)

                    // The amount key is written only for a non-null amount, which providePresenter
                    // then reads back as 0 and turns into null.
                    amount?.let {
                        putLong("INTENT_KEY_CARD_TRANSFER_AMOUNT", it)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated, so mTextUtil is ready before any
        // view callback formats money.
        Injector.appComponent.inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on a card block opens the picker with that block's list, hidden ids and callback.
        // The swap button ignores exchangeType and clickedByHuman and only refreshes rates and
        // commission for the swapped pair.
        binding.swappableCardBlock.setCardBlockClickListener(object : SwappableCardBockListener {
            override fun onCardBlockClicked(
                list: List<UserCardVendor>,
                callBack: (IpakMiniCardParams) -> Unit,
                dialogTitle: String,
                listToHide: List<Long>,
                isToCard: Boolean
            ) {
                showCardSourcesDialog(list, listToHide, callBack, isToCard)
            }

            override fun onSwapButtonClicked(exchangeType: String, clickedByHuman: Boolean) {
                showCrossRates()
            }

        })

        // Reacts to every keystroke with no delay. It refreshes the magnet and enables the
        // transfer button for any non-empty text, so a text such as "0" still enables it.
        binding.amountInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                handleMagnetButton()

                if (text.isEmpty()) {
                    binding.transferButton.disable()
                } else {
                    binding.transferButton.enable()
                }
            }
        }, lifecycleScope)

        // If the source is marked blocked, its blockMessage resource is shown and the presenter is
        // not called. If the source is null, the presenter still receives nulls.
        binding.amountInput.setOnMagnetClickListener {
            val item = binding.swappableCardBlock.getSourceData()
            if (item?.isBlocked == true) {
                showErrorDialog(getString(item.blockMessage))
            } else
                mPresenter.onMagnetClick(binding.swappableCardBlock.getSourceData(), binding.swappableCardBlock.getDestinationData())
        }

        binding.transferButton.setOnSingleClickListener {
            val source = binding.swappableCardBlock.getSourceData()
            val destination = binding.swappableCardBlock.getDestinationData()
            // Both ends must be chosen; otherwise only a toast is shown. The amount goes in cents
            // together with the current include-fee state.
            if (source != null && destination != null) {
                mPresenter.onTransferButtonClick(
                    source, destination, binding.amountInput.getAmountInCents(), binding.includeFeeCheckbox.isChecked
                )
            } else activity?.showToast(R.string.item_not_selected)
        }

        // Fires 500 ms after typing stops, so commission and exchange requests are not sent for
        // each keystroke. It re-reads the input rather than using the callback text. Empty input
        // hides the commission block. Otherwise isExchange chooses between an exchange preview and
        // a commission lookup.
        binding.amountInput.setTextChangedListenerDebounce(500L, object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                handleMagnetButton()

                if (binding.amountInput.getText().isEmpty()) {
                    binding.commissionInfoContainer.gone()
                } else {
                    val source = binding.swappableCardBlock.getSourceData()
                    val destination = binding.swappableCardBlock.getDestinationData()

                    if (mPresenter.isExchange(source, destination)) {
                        mPresenter.showExchangeDetails(source, destination, binding.amountInput.getAmountInCents())
                    } else {
                        mPresenter.getCommissionInfo(
                            source, destination, binding.amountInput.getAmountInCents(), binding.includeFeeCheckbox.isChecked
                        )
                    }
                }
            }
        }, lifecycleScope)

        // An OnClickListener runs only on user clicks, not when setAmount sets isChecked in code,
        // so only a user toggle requests the commission again with the new state.
        binding.includeFeeCheckbox.setOnClickListener {
            mPresenter.getCommissionInfo(
                binding.swappableCardBlock.getSourceData(), binding.swappableCardBlock.getDestinationData(),
                binding.amountInput.getAmountInCents(), binding.includeFeeCheckbox.isChecked
            )
        }

        binding.toolbar.setOnBackPressed { activity?.onBackPressed() }

        handleMagnetButton()
    }

    /**
     * The magnet is always enabled but is shown only when both ends are set and the input is
     * empty. Example: source set, destination null, so it stays hidden; both set and the text is
     * typed, so it hides again.
     */
    private fun handleMagnetButton() {
        if (binding.swappableCardBlock.getSourceData() != null && binding.swappableCardBlock.getDestinationData() != null &&
            binding.amountInput.getText().isEmpty()
        ) {
            enableMagnet(isEnabled = true, isShown = true)
        } else {
            enableMagnet(isEnabled = true, isShown = false)
        }
    }

    private fun showCardSourcesDialog(
        list: List<UserCardVendor>,
        listToHide: List<Long> = emptyList(),
        callBack: (IpakMiniCardParams) -> Unit,
        isToCard: Boolean
    ) {
        // Order matters: callBack stores the pick in the card block first, so showCrossRates and
        // handleMagnetButton then read the new selection rather than the old one.
        val selectedCardCallBack: (IpakMiniCardParams) -> Unit = { selectedCardItem: IpakMiniCardParams ->
            mCardSourcesDialog?.dismiss()
            mCardSourcesDialog = null
            callBack(selectedCardItem)
            showCrossRates()
            handleMagnetButton()
        }

        // Wallets are limited to UZS; accounts of every UserCardCurrency are offered.
        val currencies = listOf("UZS")
        val cardCurrencies = UserCardCurrency.values().map { it.name }

        // Both filters are on, and isShowOverdue follows isToCard. The instance is kept in
        // mCardSourcesDialog so it can be dismissed from the callback or from onStop.
        mCardSourcesDialog = CardsBottomSheetDialog(
            filterExpire = true,
            filterValidity = true,
            cardSelectCallback = selectedCardCallBack,
            cards = list,
            wallets = currencies,
            accounts = cardCurrencies,
            sourceIdsToHide = listToHide,
            isShowOverdue = isToCard
        ).also {
            it.showDialog(childFragmentManager, requireActivity())
        }


    }

    /**
     * Sends three presenter requests for the current pair: the cross rate, the commission and the
     * item change. A missing end passes a null currency.
     */
    override fun showCrossRates() {
        val source = binding.swappableCardBlock.getSourceData()
        val destination = binding.swappableCardBlock.getDestinationData()

        mPresenter.getRatesCross(
            fromCurrency = source?.currency, toCurrency = destination?.currency
        )
        mPresenter.getCommissionInfo(
            source, destination, binding.amountInput.getAmountInCents(), binding.includeFeeCheckbox.isChecked
        )
        mPresenter.onItemChanged(source?.currency, destination?.currency)
    }

    override fun setSourceData(params: IpakMiniCardParams) {
        // The magnet is recomputed after a programmatic selection because the card block listener
        // does not run for it.
        binding.swappableCardBlock.setSource(params)
        handleMagnetButton()
    }


    override fun setDestinationData(params: IpakMiniCardParams?) {
        binding.swappableCardBlock.setDestination(params)
        handleMagnetButton()
    }

    override fun showNotEnoughBalanceErrorToast() {
        context?.showToast(R.string.not_enough_balance)
    }

    override fun showNotEnoughBalanceWithComissionErrorToast(amountWithComission: String) {
        // The amount string is appended after a space to the localized message.
        context?.showToast(getString(R.string.not_enough_balance_with_commission) + " " + amountWithComission)
    }

    override fun showSourceDestinationAreSameErrorToast() {
        context?.showToast(R.string.same_elements)
    }

    override fun showSourceDestinationAccountsAreSameErrorToast() {
        context?.showToast(R.string.not_possible_to_transfer_between_items_with_same_account)
    }

    override fun showCurrenciesAreNotSameErrorToast() {
        context?.showToast(R.string.transfer_between_items_with_different_currencies_not_available)
    }

    override fun showOperationNotAvailableErrorToast() {
        context?.showToast(R.string.operation_not_available)
    }

    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, senderCard: String) {
        details.add(IpakDetail(getString(R.string.sender_card), senderCard))
    }

    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, senderWalletNumber: String) {
        details.add(IpakDetail(getString(R.string.sender_wallet), senderWalletNumber))
    }

    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, senderAccount: String) {
        details.add(IpakDetail(getString(R.string.sender_account), senderAccount))
    }

    override fun addSenderBranchToDDetails(details: ArrayList<IpakDetail>, senderMfo: String) {
        details.add(IpakDetail(getString(R.string.sender_mfo), senderMfo))
    }

    override fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, receiverCard: String) {
        details.add(IpakDetail(getString(R.string.receiver_card), receiverCard))
    }

    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, to: String) {
        details.add(IpakDetail(getString(R.string.receiver_wallet), to))
    }

    override fun addReceiverMfo(details: ArrayList<IpakDetail>, toMfo: String) {
        details.add(IpakDetail(getString(R.string.receiver_bank_mfo), toMfo))
    }

    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, to: String) {
        details.add(IpakDetail(getString(R.string.receiver_account), to))
    }

    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, receiverName: String) {
        details.add(IpakDetail(getString(R.string.receiver_name), receiverName))
    }

    /**
     * includeFee takes precedence and labels the row as the receivable amount. Otherwise accounts
     * get the withdraw label and everything else the transfer label. Example: includeFee=false,
     * isAccount=true gives withdraw_amount.
     */
    override fun addTransferAmountToDetails(
        details: ArrayList<IpakDetail>,
        transferAmount: String,
        isAccount: Boolean,
        includeFee: Boolean
    ) {
        if (includeFee)
            details.add(IpakDetail(getString(R.string.amount_receivable), transferAmount))
        else
            if (isAccount)
                details.add(IpakDetail(getString(R.string.withdraw_amount), transferAmount))
            else
                details.add(IpakDetail(getString(R.string.transfer_amount), transferAmount))

    }

    override fun addTransferAmountInAnotherCurrency(details: ArrayList<IpakDetail>, creditAmount: String) {
        details.add(IpakDetail(getString(R.string.credit_amount), creditAmount))
    }

    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, comission: String) {
        details.add(IpakDetail(getString(R.string.commission), comission))
    }

    /**
     * Sets the success screen's title, button text, icon and button type on the Confirmation
     * before it is passed on.
     */
    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        confirmation.apply {
            successTitle = getString(R.string.transfer_successful)
            successButtonText = getString(R.string.save_in_favorites)
            successButtonDrawable = com.dravilor.app.R.drawable.payment_success_favorite
            successButtonType = "success_button_add_to_favorite"
        }
    }

    override fun openConfirmationScreen(confirmation: Confirmation) {
        // If the fragment is detached, context is null and no screen is started. The Confirmation
        // travels under the "confirmation" key.
        context?.run {
            val intent = Intent(this, ConfirmationActivityNew::class.java)
            intent.setArguments("confirmation" to confirmation)
            startActivity(intent)
        }
    }

    /**
     * The total gets a leading space so it follows its label. receivableText is emptied but kept
     * visible, so the details string occupies that row alone.
     */
    override fun showExchangeDetails(detailsString: String, total: String) {
        binding.receivableAmount.text = detailsString
        binding.totalAmount.text = " $total"
        binding.totalText.text = getString(R.string.to_withdraw)

        // Posted so the scroll runs after the newly shown rows have been laid out.
        binding.scrollView.post { binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
        binding.receivableText.text = ""
        binding.receivableText.visible()
        binding.receivableAmount.visible()
        binding.totalText.visible()
        binding.totalAmount.visible()
        binding.commissionInfoContainer.visible()
    }

    override fun addExchangeRateDetails(details: ArrayList<IpakDetail>) {
        // Copies whatever crossRateText currently shows, so the row is only meaningful after
        // showRateCross has filled it.
        details.add(IpakDetail(getString(R.string.rate), binding.crossRateText.text.toString()))
    }

    override fun addExchangeRateToDetails(details: ArrayList<IpakDetail>, text: String) {
        details.add(IpakDetail(getString(R.string.exchange_rate), text))
    }

    /**
     * Same-currency pairs hide the rate. Otherwise the text is "1 ", the from code, " = ", the to
     * code, then the amount rounded by the presenter, with the target code before the number.
     */
    override fun showRateCross(from: String?, to: String?, amount: Double?, isSameCurrency: Boolean) {
        if (isSameCurrency) {
            binding.crossRateText.gone()
        } else {
            binding.crossRateText.visible()
            binding.crossRateText.text = "1 $from = $to ${mPresenter.roundAmount(amount)}"
        }
    }

    /**
     * A single dismiss button closes the dialog; the dialog is attached to childFragmentManager.
     */
    override fun showErrorDialog(message: String) {
        mErrorDialog = IpakDialog.Builder().setTitle(getString(R.string.error))
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok), dialogButtonType = DialogButtonType.DISMISS
                )
            ).show(childFragmentManager)
    }


    /**
     * Branch order sets priority: insufficient funds, then a non-blank server error, then a null
     * item that clears and hides every commission row. Only after those is the detail rendered.
     * The error branches leave the other rows as they were.
     */
    override fun showCommissionInfo(
        p2PCommissionInfoItem: P2PCommissionInfoItem,
        includeFee: Boolean?,
        fromBalance: Long
    ) {
        if (p2PCommissionInfoItem.isNotEnoughMoney) {
            binding.commissionErrorText.text = getString(R.string.not_enough_balance)
            binding.commissionInfoContainer.visible()
            binding.commissionErrorText.visible()
        } else if (p2PCommissionInfoItem.error.isNotBlank()) {
            binding.commissionErrorText.text = p2PCommissionInfoItem.error
            binding.commissionInfoContainer.visible()
            binding.commissionErrorText.visible()
        } else if (p2PCommissionInfoItem.item == null) {
            binding.commissionText.text = ""
            binding.totalText.text = ""
            binding.totalAmount.text = ""
            binding.commissionErrorText.text = ""
            binding.commissionText.gone()
            binding.commissionAmount.gone()
            binding.receivableText.gone()
            binding.receivableAmount.gone()
            binding.totalText.gone()
            binding.totalAmount.gone()
            binding.commissionErrorText.gone()
            binding.commissionInfoContainer.gone()
        } else {
            p2PCommissionInfoItem.item?.let { p2pItem ->
                if (p2pItem.total != null && p2pItem.commission != null) {
                    // If total minus commission equals the entered cents, the fee is added on top.
                    // Example: 100000 entered, commission 1000, total 101000 gives 100000, so only
                    // the commission and the to-withdraw total are shown.
                    if ((p2pItem.total.orZero() - p2pItem.commission.orZero()).toLong() == binding.amountInput.getAmountInCents()) {
                        showCommissionInfo(p2pItem)
                        binding.totalText.text = getString(R.string.to_withdraw)
                        binding.totalAmount.text = " " + mTextUtil.tiyinToSum(p2pItem.total.orZero(), true) + " UZS"
                    } else {
                        // If there is no match, the fee is taken to be inside the amount only when
                        // includeFee is true, and sendAmount becomes the credited row. For false
                        // or null, the rows below are made visible with their previous text.
                        if (includeFee == true) {
                            showCommissionInfo(p2pItem)

                            if (p2pItem.sendAmount != null) {
                                binding.receivableText.text = getString(R.string.to_enrollment)
                                binding.receivableAmount.text =
                                    " " + mTextUtil.tiyinToSum(p2pItem.sendAmount.orZero(), true) + " UZS"
                                binding.receivableText.visible()
                                binding.receivableAmount.visible()
                            } else {
                                binding.receivableText.gone()
                                binding.receivableAmount.gone()
                            }
                            binding.totalText.text = getString(R.string.to_withdraw)
                            binding.totalAmount.text =
                                " " + mTextUtil.tiyinToSum(p2pItem.total.orZero(), true) + " UZS"
                        }
                    }
                    binding.commissionText.visible()
                    binding.commissionAmount.visible()
                    binding.totalText.visible()
                    binding.totalAmount.visible()
                    binding.commissionInfoContainer.visible()
                    binding.scrollView.post { binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN) }

                    // The balance check uses a strict greater-than, so a total equal to
                    // fromBalance shows no error. Example: total 101000 against balance 101000
                    // passes.
                    if (p2pItem.total.orZero() > fromBalance) {
                        binding.commissionErrorText.text = getString(R.string.not_enough_balance)
                        binding.commissionInfoContainer.visible()
                        binding.commissionErrorText.visible()
                    } else {
                        binding.commissionErrorText.gone()
                    }
                }
            }
        }
    }


    /**
     * A server-provided commissionText wins and updates only commissionText, leaving
     * commissionAmount unchanged. Otherwise a percent gives " p% = sum UZS". A null commission
     * also satisfies the != 0L test, so it shows the percent with a sum of 0. A zero commission
     * falls through to a plain sum.
     */
    private fun showCommissionInfo(p2PCommissionInfoItem: TransferPrepaymentData) {

        if (p2PCommissionInfoItem.commissionText != null) {
            binding.commissionText.text = getString(R.string.commission) + ": " + p2PCommissionInfoItem.commissionText

        } else if (p2PCommissionInfoItem.commisssionPercent != null && p2PCommissionInfoItem.commission?.toLong() != 0L) {
            val percent = p2PCommissionInfoItem.commisssionPercent
            val sum = "${mTextUtil.tiyinToSum(p2PCommissionInfoItem.commission?.toLong() ?: 0L, fraction = true)} UZS"
            val result = " $percent% = $sum"
            binding.commissionText.text = getString(R.string.commission) + ":"
            binding.commissionAmount.text = result
        } else {
            val sum =
                " " + mTextUtil.tiyinToSum(p2PCommissionInfoItem.commission?.toLong() ?: 0L, fraction = true) + " UZS"
            binding.commissionText.text = getString(R.string.commission) + ":"
            binding.commissionAmount.text = sum
        }
    }

    /**
     * Delegates straight to the amount input; isShown may be null, which is passed through
     * unchanged.
     */
    override fun enableMagnet(isEnabled: Boolean, isShown: Boolean?) {
        binding.amountInput.enableMagnet2(isEnabled, isShown)
    }

    override fun showIncludeFeeCheckbox(show: Boolean) {
        if (show) {
            binding.commissionCheckboxContainer.visible()
        } else {
            binding.commissionCheckboxContainer.gone()
        }
    }

    override fun showCommissionLoader(show: Boolean) {
        if (show) {
            binding.commissionLoader.visible()
        } else {
            binding.commissionLoader.gone()
        }
    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    override fun setInputCurrency(currency: String, clearInput: Boolean) {
        binding.amountInput.setCurrency(currency)
        // Clearing is optional, so a currency change can keep the typed amount.
        if (clearInput) clearInput()
    }

    /**
     * A null checkIncludeFee leaves the checkbox untouched. Setting isChecked here does not fire
     * the checkbox click listener.
     */
    override fun setAmount(amount: String, checkIncludeFee: Boolean?) {
        binding.amountInput.setAmountInCents(amount)
        if (checkIncludeFee == true) {
            binding.includeFeeCheckbox.isChecked = true
        }

        if (checkIncludeFee == false) {
            binding.includeFeeCheckbox.isChecked = false
        }
    }

    override fun clearInput() {
        binding.amountInput.clearInput2()
    }

    override fun addEquivalentAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        details.add(IpakDetail(getString(R.string.equivalent_amount), amount))
    }

    override fun onStop() {
        // Runs before super.onStop. dismissAllowingStateLoss closes the picker without the
        // exception that a normal dismiss can throw after state is saved. The field keeps its
        // reference.
        mCardSourcesDialog?.dismissAllowingStateLoss()
        super.onStop()
    }
}
