/*
 * Hosts the currency exchange screen as a Moxy view. User input and card picks go to
 * ExchangePresenter, which calls back through the ExchangeView overrides to fill the card block,
 * rate text, converted amount, toasts, dialogs and the confirmation screen. The presenter is built
 * from the fragment arguments plus extras on the host activity's intent, and one of those extras
 * is consumed when read. The card block, amount input and magnet are linked: each card or amount
 * change re-runs activateMagnet, so the magnet tracks whether both cards are set and the field is
 * empty.
 */
package com.dravilor.mobile.screen.exchange.exchange

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.app.databinding.FragmentExchangeBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.hideKeyboard
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.exchange.rates.ratesdialog.RatesBottomSheetDialog
import com.dravilor.mobile.screen.exchange.rates.ratesdialog.RatesDialogParams
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup.pxToDp
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.card.swapping.SwappableCardBockListener
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import java.io.Serializable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

const val BACK_BUTTON_VISIBLE = "backbuttonvisible"

private const val ARG_EXCHANGE_TYPE = "mExchangeType"

private const val FRAGMENT_TOP_MARGIN = 30.0f

class ExchangeFragment : BaseFragment(R.layout.fragment_exchange), ExchangeView {

    /**
     * Injection runs at construction, so resUtil is set before any lifecycle callback or presenter
     * call uses it.
     */
    init {
        Injector.appComponent.inject(this)
    }

    @InjectPresenter
    lateinit var mPresenter: ExchangePresenter

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Moxy calls this when it creates the presenter. The ids read back as 0, not null, when
     * newInstance was given null, because it stores them with orZero.
     */
    @ProvidePresenter
    fun providePresenter(): ExchangePresenter {
        val selectedDestinationId = arguments?.getLong(SELECTED_DESTINATION_ID)
        val selectedSourceId = arguments?.getLong(SELECTED_SOURCE_ID)

        // Если в интенте есть "visa", получателем становится id из него
        val selectedSourceId2 = if (activity?.intent?.hasExtra("visa")!!) {
            activity?.intent?.getLongExtra("visa", 0L)
        } else {
            selectedDestinationId
        }

        // The transfer item is read here, so only the presenter built in this call receives it.
        // The exchange type is null if the arguments are missing.
        return ExchangePresenter(
            arguments?.getString(EXCHANGE_TYPE_KEY),
            getTransferItemAndDelete(),
            selectedSourceId,
            selectedSourceId2
        )
    }

    /**
     * Reads the serializable transfer_item extra from the activity intent and then strips it, so
     * any later read of the same intent returns null and the item is handed over once. API 33 and
     * up use the typed overload, and older versions use the untyped call.
     */
    private fun getTransferItemAndDelete(): Serializable? {
        val activity = requireActivity()
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.intent.getSerializableExtra("transfer_item", Serializable::class.java)
        } else {
            activity.intent.getSerializableExtra("transfer_item")
        }
        activity.intent.removeExtra("transfer_item")
        return result
    }


    private val binding by viewBinding(FragmentExchangeBinding::bind)


    /**
     * Kept so the selection callback and onStop can dismiss the picker; it is null whenever no
     * picker is open.
     */
    private var mCardSourcesDialog: CardsBottomSheetDialog? = null

    private var mErrorDialog: IpakDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.trackEvent(AnalyticsManager.Event.OpenConversionScreen)

        // With the back button shown, back presses go to the activity. Otherwise the button is
        // hidden and the toolbar gets a top margin from pxToDp(30), keeping its other margins.
        if (arguments?.getBoolean(BACK_BUTTON_VISIBLE) == true) {
            binding.toolbar.setOnBackPressed { activity?.onBackPressed() }
        } else {
            binding.toolbar.showBackButton(false)
            binding.toolbar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(leftMargin, pxToDp(requireContext(), 30f), rightMargin, bottomMargin)
            }
        }

        // Both card slots open the same filtered picker. The title, hide list and direction flag
        // passed by the card block are ignored here.
        binding.swappableCardBlock.setCardBlockClickListener(object : SwappableCardBockListener {
            override fun onCardBlockClicked(
                list: List<UserCardVendor>,
                callBack: (IpakMiniCardParams) -> Unit,
                dialogTitle: String,
                listToHide: List<Long>,
                isToCard: Boolean
            ) {
                showCardSourcesDialog(list, callBack)
            }

            // The presenter learns the new type before it refreshes the rate text. Only a swap
            // made by the user clears the converted amount, resends the current cents and swaps
            // the presenter's source and destination. A programmatic swap only updates the type
            // and the rate.
            override fun onSwapButtonClicked(exchangeType: String, clickedByHuman: Boolean) {
                mPresenter.onExchangeTypeChanged(exchangeType)
                mPresenter.showExchangeRateInfo()
                if (clickedByHuman) {
                    binding.calculateAmount.setText("")
                    mPresenter.onUsdAmountChanged(binding.usdAmountInput.getAmountInCents())
                    mPresenter.swapSourceAndDestination()
                }
            }
        })

        // Every edit sends the cents value to the presenter, enables the exchange button only when
        // the text is non-empty, and re-evaluates the magnet.
        binding.usdAmountInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                mPresenter.onUsdAmountChanged(binding.usdAmountInput.getAmountInCents())

                if (text.isEmpty()) {
                    binding.exchangeButton.disable()
                } else {
                    binding.exchangeButton.enable()
                }
                activateMagnet()
            }
        }, lifecycleScope)

        // The magnet works from the currently selected source card, which may be null.
        binding.usdAmountInput.setOnMagnetClickListener {
            mPresenter.onMagnetClicked(binding.swappableCardBlock.getSourceData())
        }

        // The keyboard is hidden and focus cleared before submitting. The presenter receives both
        // the converted amount it computes from the entered cents and the raw cents.
        binding.exchangeButton.setOnSingleClickListener {
            binding.usdAmountInput.hideKeyboard()
            binding.usdAmountInput.clearFocus()
            mPresenter.onNextButtonClick(
                4,
                binding.swappableCardBlock.getSourceData(),
                binding.swappableCardBlock.getDestinationData(),
                mPresenter.getUzsAmountInCents(binding.usdAmountInput.getAmountInCents()),
                binding.usdAmountInput.getAmountInCents()
            )
        }

        binding.ratesButton.setOnSingleClickListener {
            mPresenter.onRatesButtonClick()
        }

        // Sets the initial magnet state before any text or card change has fired.
        activateMagnet()
    }

    /**
     * Each time the screen returns, the presenter re-sends both cards. The input is then refilled
     * from the presenter's stored amount, or cleared when that amount is null or empty.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.showSourceAndDestination()
        val inputAmount = mPresenter.inputAmount
        if (inputAmount?.isNotEmpty() == true) {
            binding.usdAmountInput.setAmountInCents(inputAmount)
        } else {
            binding.usdAmountInput.clearInput()
        }
    }

    /**
     * Only one picker reference is held, and each new call overwrites it. On selection the dialog
     * is dismissed and forgotten before callBack runs. The ids saved to the presenter are read
     * after callBack, so they include any change it made to the card block.
     */
    private fun showCardSourcesDialog(
        list: List<UserCardVendor>,
        callBack: (IpakMiniCardParams) -> Unit
    ) {
        mCardSourcesDialog = CardsBottomSheetDialog(
            filterExpire = true,
            filterValidity = true,
            cardSelectCallback = {
                mCardSourcesDialog?.dismiss()
                mCardSourcesDialog = null
                callBack.invoke(it)
                activateMagnet()
                mPresenter.saveSourceAndDestination(
                    binding.swappableCardBlock.getSourceData()?.id,
                    binding.swappableCardBlock.getDestinationData()?.id
                )
            },
            cards = list
        ).also {
            it.showDialog(childFragmentManager, requireActivity())
        }
    }

    /**
     * Card updates driven by the presenter re-run activateMagnet, just as user picks do.
     */
    override fun showTransferSourceSpinnerData(params: IpakMiniCardParams) {
        binding.swappableCardBlock.setSource(params)
        activateMagnet()
    }

    override fun showTransferDestinationSpinnerData(params: IpakMiniCardParams) {
        binding.swappableCardBlock.setDestination(params)
        activateMagnet()
    }

    /**
     * Exchange type "11" gets the withdraw label and every other type gets the enrollment label,
     * each with a trailing space before the amount.
     */
    override fun setExchangeRateInfo(exchangeType: String, rate: String) {
        binding.rateInfo.text = rate
        binding.exchangeType.text = getString(R.string.rate) + ":"
        val infoText = if (exchangeType == "11") {
            resUtil.getString(R.string.to_withdraw) + " "
        } else {
            resUtil.getString(R.string.to_enrollment) + " "
        }
        binding.calculateText.text = infoText
    }

    /**
     * Only the exact string "0" hides the amount line. For example, "12 500" is shown as "12 500 "
     * followed by the uzs string, and "0.00" would still be shown.
     */
    override fun setUzsAmount(uzsAmount: String) {
        if (uzsAmount == "0") {
            binding.calculateAmount.setText("")
            binding.calculateText.gone()
        } else {
            binding.calculateText.visible()
            binding.calculateAmount.text = "$uzsAmount ${resUtil.getString(R.string.uzs)}"
        }
    }

    override fun setUsdAmount(amount: String) {
        binding.usdAmountInput.setAmountInCents(amount)
    }

    override fun showCardNotSelectedNotSelectedToast() {
        context?.showToast(R.string.item_not_selected)
    }

    override fun showEnoughBalanceErrorToast() {
        context?.showToast(R.string.not_enough_balance)
    }

    /**
     * Each add method appends one labelled row to the list the presenter builds, so row order
     * follows the order of the presenter's calls.
     */
    override fun addSenderCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String) {
        details.add(IpakDetail(getString(R.string.sender_card), formatCardNumber))
    }

    override fun addSenderWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        details.add(IpakDetail(getString(R.string.sender_wallet), account))
    }

    override fun addSenderAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        details.add(IpakDetail(getString(R.string.sender_account), account))
    }

    override fun addReceiverCardToDetails(details: ArrayList<IpakDetail>, formatCardNumber: String) {
        details.add(IpakDetail(getString(R.string.receiver_card), formatCardNumber))
    }

    override fun addReceiverWalletToDetails(details: ArrayList<IpakDetail>, account: String) {
        details.add(IpakDetail(getString(R.string.receiver_wallet), account))
    }
    override fun addReceiverAccountToDetails(details: ArrayList<IpakDetail>, account: String) {
        details.add(IpakDetail(getString(R.string.receiver_account), account))
    }

    override fun addReceiverNameToDetails(details: ArrayList<IpakDetail>, name: String) {
        details.add(IpakDetail(getString(R.string.receiver_name), name))
    }

    override fun addTransferAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        details.add(IpakDetail(getString(R.string.transfer_amount), amount))
    }

    override fun addEquivalentAmountToDetails(details: ArrayList<IpakDetail>, amount: String) {
        details.add(IpakDetail(getString(R.string.equivalent_amount), amount))
    }

    override fun addCommissionToDetails(details: ArrayList<IpakDetail>, commission: String) {
        details.add(IpakDetail(getString(R.string.commission), commission))
    }

    override fun addExchangeRateToDetails(details: ArrayList<IpakDetail>, text: String) {
        details.add(IpakDetail(getString(R.string.exchange_rate), text))
    }

    /**
     * Mutates the passed confirmation in place and returns nothing.
     */
    override fun addSuccessDetailsToConfirmation(confirmation: Confirmation) {
        confirmation.apply {
            successTitle = getString(R.string.transfer_successful)
            successButtonText = getString(R.string.save_in_favorites)
            successButtonDrawable = com.dravilor.app.R.drawable.payment_success_favorite
            successButtonType = "success_button_add_to_favorite"
        }
    }

    /**
     * Does nothing when the fragment is detached. The confirmation travels as an intent argument
     * under the key confirmation.
     */
    override fun openConfirmationScreen(confirmation: Confirmation) {
        context?.let {
            val intent = Intent(it, ConfirmationActivityNew::class.java)
            intent.setArguments("confirmation" to confirmation)
            it.startActivity(intent)
        }
    }

    override fun showEnterAmountToast() {
        activity?.showToast(R.string.enter_amount)
    }

    /**
     * Each call builds a new dialog and overwrites the stored reference. The single button only
     * dismisses the dialog.
     */
    override fun showErrorDialog(message: String) {
        mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)
    }

    override fun setExchangeType(type: String) {
        binding.swappableCardBlock.setExchangeType(type)
    }

    /**
     * A new rates sheet is created on every call, tagged "rates dialog".
     */
    override fun showRates(list: List<ExchangeRateDataItem>, bestSellRate: Long, bestPurchaseRate: Long) {
        RatesBottomSheetDialog.newInstance(RatesDialogParams(list, bestSellRate, bestPurchaseRate)).show(childFragmentManager, "rates dialog")
    }

    override fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }

    /**
     * When the activity intent asks for rates, the button is clicked in code, so the same
     * presenter path runs as for a tap.
     */
    override fun showRatesIfRequested() {
        if (activity?.intent?.getBooleanExtra("show_rates", false) == true) {
            binding.ratesButton.callOnClick()
        }
    }

    /**
     * The card picker is closed before the stop completes. dismissAllowingStateLoss avoids the
     * exception a plain dismiss throws once state has been saved.
     */
    override fun onStop() {
        mCardSourcesDialog?.dismissAllowingStateLoss()
        super.onStop()
    }

    /**
     * The first flag is always true. The second is true only when both cards are selected and the
     * field is empty; for example, with both cards set and "5" typed, the call is (true, false).
     */
    private fun activateMagnet() {
        if (binding.swappableCardBlock.getSourceData() != null &&
            binding.swappableCardBlock.getDestinationData() != null &&
            binding.usdAmountInput.getText().isEmpty()
        ) {
            binding.usdAmountInput.enableMagnet2(true, true)
        } else {
            binding.usdAmountInput.enableMagnet2(true, false)
        }
    }

    /**
     * The private BACK_BUTTON_VISIBLE here holds the same string as the top-level constant, so
     * both read the same argument.
     */
    companion object {
        const val EXCHANGE_TYPE_KEY = "mExchangeType"
        private const val SELECTED_SOURCE_ID = "selected_source_id"
        private const val SELECTED_DESTINATION_ID = "selected_destination_id"
        private const val BACK_BUTTON_VISIBLE = "backbuttonvisible"

        /**
         * Null ids are stored as 0, so providePresenter never sees null for them while arguments
         * exist. backButtonVisible defaults to false, which hides the back button.
         */
        fun newInstance(
            exchangeType: String,
            selectedSourceId: Long? = null,
            selectedDestinationId: Long? = null,
            backButtonVisible: Boolean = false
        ): ExchangeFragment {
            return ExchangeFragment().apply {
                arguments = Bundle().apply {
                    putString(EXCHANGE_TYPE_KEY, exchangeType)
                    putLong(SELECTED_SOURCE_ID, selectedSourceId.orZero())
                    putLong(SELECTED_DESTINATION_ID, selectedDestinationId.orZero())
                    putBoolean(BACK_BUTTON_VISIBLE, backButtonVisible)
                }
            }
        }
    }
}
