/*
 * Runs the cash-by-QR withdrawal screen: the user picks a funding source, then taps a preset
 * amount or types a custom one, and the fragment asks the view model to calculate the withdrawal.
 * onCreate reads the argument item, and onViewCreated wires the views, starts collectors on the
 * view model flows and builds the preset amounts list. A successful calculation opens a bottom
 * sheet whose action either navigates to the confirmation screen or confirms the transaction
 * directly. A successful confirmation navigates to the success screen. The shared main view model
 * supplies the transfer id, the source types and cancel results; a successful cancel finishes the
 * activity.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentCashByQrCalculateBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.closeKeyboard
import com.dravilor.mobile.app.showShortToast
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.home.constants.QrCashState
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.bottomsheetmenu.CashByQrBottomSheetDialog
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.adapter.CashByQrAmountsAdapter
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrAmountsItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.aldavik.analytics.AnalyticsManager
import java.util.Locale
import javax.inject.Inject

class CashByQrCalculateFragment : CashByQrBaseFragment(R.layout.fragment_cash_by_qr_calculate) {

    private val binding by viewBinding(FragmentCashByQrCalculateBinding::bind)

    /**
     * Holds the argument item. It stays null when there are no arguments or the value has another
     * type; then the ATM texts are null, the preset list is empty and a null minimum goes to the
     * amount check.
     */
    private var data: CashByQrOtpDataItem? = null
    /**
     * Kept so the selection listener can dismiss it once a source is chosen, and so onStop can
     * dismiss it.
     */
    private var cardDialog: CardsBottomSheetDialog? = null
    /**
     * Holds the dialog most recently built by showNotEnoughFundsDialog; each call replaces the
     * reference.
     */
    private var mNotEnoughFundsDialog: IpakDialog? = null
    private var amountsAdapter: CashByQrAmountsAdapter? = null


    @Inject
    lateinit var textUtil: TextUtil

    private val cashByQrCalculateViewModel by viewModels<CashByQrCalculateViewModel> { viewModelFactory }

    /**
     * Mirrors the latest amountsState emission, written by the collector in loadCollect. It starts
     * as DEFUALT, so until the first emission the calculate button skips the empty-field check.
     */
    private var state = QrCashState.DEFUALT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets textUtil here, before any click handler can read it.
        Injector.appComponent.inject(this)

        if (arguments != null) {
            // The safe cast gives null instead of throwing when the stored value is not a
            // CashByQrOtpDataItem.
            data = requireArguments().getSerializable("cash_by_qr_amouns_item") as? CashByQrOtpDataItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        loadCollect()
        loadAmounts()
        // Bound to viewLifecycleOwner, so the callback goes away with the view. In custom-amount
        // mode, back returns to the preset list instead of showing the exit dialog.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (cashByQrCalculateViewModel.getAmountsState() == QrCashState.CUSTOM_AMOUNT) {
                    cashByQrCalculateViewModel.setAmountsState(QrCashState.DEFUALT)
                } else {
                    (requireActivity() as CashByQrActivity).showExitDialog(
                        cashByQrMainViewModel.transferId
                    )
                }
            }
        })
    }

    private fun loadViews() {
        with(binding) {

            atmInfoDescriptionTextview.text = data?.atmInfo
            atmInfoTitleTextview.text = data?.atmId

            hideAtmInfoButton.setOnClickListener {
                atmInfoLayout.gone()
            }

            // The toolbar click shows the ATM info block again after hideAtmInfoButton has hidden
            // it.
            cashByQrMainViewModel.setToolbarClickListener {
                atmInfoLayout.visible()
            }

            cardBlock.setClickListener {
                // Dismisses and clears the dialog before handing the choice to the view model. The
                // card block itself is updated later by the selectedCardState collector, not here.
                val listener: (IpakMiniCardParams) -> Unit =
                    { params: IpakMiniCardParams ->
                        cardDialog?.dismiss()
                        cardDialog = null
                        cashByQrCalculateViewModel.setSource(params)
                    }
                val availableSourceTypes = cashByQrMainViewModel.availableSourceTypes
                val cards = availableSourceTypes?.cards
                    ?.map {
                        // Uppercasing with Locale.ROOT matches lowercase vendor strings to
                        // constant names whatever the device locale. valueOf throws for a string
                        // that has no matching constant.
                        UserCardVendor.valueOf(it.uppercase(Locale.ROOT))
                    } ?: listOf<UserCardVendor>()
                val wallet = availableSourceTypes?.wallet ?: listOf()
                val accounts = availableSourceTypes?.accounts ?: listOf()

                // A new dialog is built on each click, and the reference is replaced.
                cardDialog =
                    CardsBottomSheetDialog(true, true, listener, cards, wallet, accounts).also {
                        it.showDialog(childFragmentManager, requireActivity())
                    }
            }

            customAmountButton.setOnClickListener {
                cashByQrCalculateViewModel.setAmountsState(QrCashState.CUSTOM_AMOUNT)
            }

            calculateButton.setOnClickListener {
                // The empty check applies only in custom mode; in preset mode the collector hides
                // this button.
                if ((state == QrCashState.CUSTOM_AMOUNT) && (customAmountInput.getText().isEmpty())) {
                    customAmountInput.showErrorMessage(getString(R.string.empty_field))
                    return@setOnClickListener
                }

                try {
                    // Compares the entered amount in cents with the minimum from the argument
                    // item. A false result shows the dialog and stops. Any exception goes to the
                    // activity's failure handler, and nothing is calculated.
                    val isAmountValid =
                        textUtil.isAmountValid(customAmountInput.amountInCents, data?.min?.amount?.toLong())

                    if (!isAmountValid) {
                        showNotEnoughFundsDialog()
                        return@setOnClickListener
                    }
                } catch (e: Exception) {
                    (requireActivity() as CashByQrActivity).handleFailure(e)
                    return@setOnClickListener
                }

                customAmountInput.clearError()

                // Calculating needs a chosen source; without one the user only sees a toast.
                cardBlock.getSource()?.let {
                    cashByQrCalculateViewModel.calculate(
                        it,
                        customAmountInput.amountInCents,
                        getString(R.string.uzs),
                        cashByQrMainViewModel.transferId
                    )
                } ?: run {
                    context?.showShortToast(getString(R.string.cbqr_select_card_to_withdraw))
                }

            }
        }
    }

    private fun loadCollect() {
        with(binding) {

            // The watcher keeps the button and clear icon in step with the input: empty text
            // disables the button and hides the icon, non-empty text reverses both. The coroutine
            // scope is passed along with it.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                customAmountInput.setTextChangedListener(object : MyTextWatcher() {
                    override fun onTextChanged(text: String) {
                        if (text.isEmpty()) {
                            calculateButton.disable()
                            customAmountInput.showClearIcon(false)
                        } else {
                            calculateButton.enable()
                            customAmountInput.showClearIcon(true)
                        }
                    }
                }, this)
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashByQrCalculateViewModel.calculateInfoState.collect {
                    // Hides the loader on every emission; only the Loading branch shows it again.
                    loader?.show(false)
                    when (it) {
                        is ResultHandlerState.Ready -> {
                            calculateButton.enable()
                        }

                        is ResultHandlerState.Loading -> {
                            calculateButton.disable()
                            loader?.show(true)
                        }

                        is ResultHandlerState.Success -> {
                            // The sheet opens only for a non-empty response. The state is set back
                            // to Ready once the sheet is shown. Its action branches on
                            // mustConfirm.
                            if (!it.response.isNullOrEmpty()) {
                                CashByQrBottomSheetDialog(it.response) {
                                    // When confirmation is required, the confirm screen gets the
                                    // confirm type and a balance update param. That param holds
                                    // the source id and the total amount, or zero when the total
                                    // is null. Otherwise the transaction is confirmed here with
                                    // the transfer id.
                                    if (cashByQrCalculateViewModel.mustConfirm) {
                                        val source = binding.cardBlock.getSource()

                                        findNavController().navigate(
                                            R.id.action_cashByQrCalculateFragment_to_cashByQrConfirmFragment,
                                            bundleOf(
                                                "confirm_type" to "code_cofirm",
                                                "total_amount" to UpdateLocalBalanceUseCaseParam(
                                                    source?.id,
                                                    subtractAmount = cashByQrCalculateViewModel.totalAmount.orZero()
                                                )
                                            )
                                        )
                                    } else {
                                        cashByQrCalculateViewModel.confirmTransaction(cashByQrMainViewModel.transferId)
                                    }
                                }.show(childFragmentManager, "cbqr")
                                cashByQrCalculateViewModel.setReadyState()
                            }

                            // In custom mode the button is enabled again after a success; in
                            // preset mode it stays hidden.
                            if (state == QrCashState.CUSTOM_AMOUNT) {
                                calculateButton.enable()
                            }
                        }

                        is ResultHandlerState.Error -> {
                            (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                            // Set back to Ready after the failure is handed to the activity.
                            cashByQrCalculateViewModel.setReadyState()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashByQrCalculateViewModel.confirmTransactionState.collect {
                    loader?.show(false)
                    // Every emission first turns the button off; only the Ready branch turns it
                    // back on.
                    calculateButton.isEnabled = false
                    when (it) {
                        is ResultHandlerState.Ready -> {
                            calculateButton.enable()
                        }

                        is ResultHandlerState.Loading -> {
                            loader?.show(true)
                            calculateButton.disable()
                        }

                        is ResultHandlerState.Success -> {
                            // On success the event is tracked before navigating to the success
                            // screen. The state is then set back to Ready.
                            analyticsManager.trackEvent(AnalyticsManager.Event.AtmCashQrSuccess)

                            findNavController().navigate(R.id.action_cashByQrCalculateFragment_to_cashByQrSuccessFragment)

                            cashByQrCalculateViewModel.setReadyState()
                        }

                        is ResultHandlerState.Error -> {
                            (requireActivity() as CashByQrActivity).handleFailure(it.throwable)
                            cashByQrCalculateViewModel.setReadyState()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashByQrCalculateViewModel.amountsState.collect {
                    // Saved before branching so the calculate button reads the same mode this
                    // collector shows.
                    state = it
                    when (it) {
                        // Preset mode shows the amount list, hides the input and calculate button,
                        // and closes the keyboard.
                        QrCashState.DEFUALT -> {
                            amountsLayout.visible()
                            customAmountInput.gone()
                            calculateButton.gone()
                            activity?.closeKeyboard(customAmountInput)
                        }

                        QrCashState.CUSTOM_AMOUNT -> {
                            // On entering custom mode, the button state follows the text already
                            // in the input. This matters because the text watcher only reacts to
                            // later changes.
                            if (customAmountInput.getRawText().isEmpty()) {
                                calculateButton.disable()
                            } else {
                                calculateButton.enable()
                            }

                            amountsLayout.gone()
                            customAmountInput.visible()
                            calculateButton.visible()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashByQrCalculateViewModel.selectedCardState.collect {
                    // Null emissions are skipped, so the card block keeps its current source.
                    if (it != null) {
                        cardBlock.setSource(it)
                    }
                }
            }

            // Cancel results come from the shared main view model. They are collected from the
            // created state rather than the started state like the other flows.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                cashByQrMainViewModel.cancelState.collect {
                    loader?.show(false)
                    if (it is ResultHandlerState.Ready) return@collect

                    if (it is ResultHandlerState.Loading) {
                        calculateButton.disable()
                        loader?.show(true)
                        return@collect
                    }

                    if (it is ResultHandlerState.Success) {
                        activity?.finish()
                        return@collect
                    }

                    if (it is ResultHandlerState.Error) {
                        // On an error the shared state is set back to Ready first. The activity
                        // finishes when the cause message equals "120"; any other error goes to
                        // the failure handler.
                        cashByQrMainViewModel.setReadyState()

                        if (it.throwable.cause?.message == "120") {
                            activity?.finish()
                        } else {
                            (activity as CashByQrActivity).handleFailure(it.throwable)
                        }

                        return@collect
                    }
                }
            }
        }
    }

    private fun loadAmounts() {
        try {
            // Builds the preset list from the UZS amounts in the argument item, or from an empty
            // list. Tapping a preset calculates at once with the chosen source, using 0 for a null
            // amount and an empty string for a null currency. Any exception while building goes to
            // the activity's failure handler.
            val amountsItem = CashByQrAmountsItem(
                data?.amounts?.uzs ?: emptyList(),
                { amount, currency ->
                    binding.cardBlock.getSource()?.let {
                        cashByQrCalculateViewModel.calculate(
                            it,
                            amount ?: 0L,
                            currency ?: "",
                            cashByQrMainViewModel.transferId
                        )
                    } ?: run {
                        context?.showShortToast(getString(R.string.cbqr_select_card_to_withdraw))
                    }
                },
                "UZS"
            )
            amountsAdapter = CashByQrAmountsAdapter(amountsItem)
            binding.amountsRecyclerview.adapter = amountsAdapter
        } catch (e: Exception) {
            (requireActivity() as CashByQrActivity).handleFailure(e)
        }
    }

    /**
     * Shows a dialog with the cannot-get-this-amount message and one OK button of the dismiss
     * type.
     */
    private fun showNotEnoughFundsDialog() {
        mNotEnoughFundsDialog =
            IpakDialog.Builder().setMessage(getString(R.string.cbqr_can_not_get_this_amount))
                .setNegativeButton(
                    DialogButton(
                        text = getString(R.string.ok),
                        type = DialogButtonType.DISMISS
                    )
                ).show(childFragmentManager)
    }

    override fun onStop() {
        // dismissAllowingStateLoss is used because the fragment's state may already be saved at
        // this point in the lifecycle.
        if (cardDialog != null) {
            cardDialog?.dismissAllowingStateLoss()
        }
        super.onStop()
    }
}
