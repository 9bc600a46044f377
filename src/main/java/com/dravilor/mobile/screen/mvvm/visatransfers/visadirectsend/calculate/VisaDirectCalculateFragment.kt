/*
 * Lets the user pick a source card, enter an amount and request a fee calculation for a card or
 * phone transfer, then go on to the transfer details screen. When the view is created, it restores
 * any fee item already stored in the shared vdMainViewModel, refilling the source, amount,
 * include-fee checkbox and fee breakdown. The calculate button switches between the CALCULATE and
 * NEXT states held in the screen's view model. Changing the card, the amount, the magnet fill or
 * the checkbox sets it back to CALCULATE and clears the fee list. Flows collected while the view
 * is started push view-model state into the widgets, and a successful calculation is saved back
 * into vdMainViewModel together with the current inputs.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentVisaDirectCalculateBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.amountInCents
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter.CalculateFeeInfoAdapter
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.aldavik.analytics.AnalyticsManager

class VisaDirectCalculateFragment : VisaDirectBaseFragment(R.layout.fragment_visa_direct_calculate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.appComponent.inject(this)

        val recipientPhoneNumber = vdMainViewModel.recipientDetails?.phoneNumber
        // The branches are checked in order, so a UnionPay transfer that also has a recipient
        // phone number still tracks MeSendByCardSetAmount; only the two remaining transfers are
        // split by whether a phone number is present.
        when {
            vdMainViewModel.isUnionPay() -> AnalyticsManager.Event.MeSendByCardSetAmount
            vdMainViewModel.isMoneySend() -> AnalyticsManager.Event.MsSendBycardSetAmount
            recipientPhoneNumber.isNullOrEmpty() -> AnalyticsManager.Event.VdSendByCardSetAmount
            else -> AnalyticsManager.Event.VdSendByPhoneSetAmount
        }
            .let(analyticsManager::trackEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadViews()
        loadCollect()
        setTextChangeListener()
        // The stored fee item's source is parsed as a Long. If there is no item, or its source is
        // not numeric (for example "null"), the id of the selected source is used instead, or 0
        // when none is selected.
        val source = vdMainViewModel.calculateFeeDataItem?.source?.toLongOrNull()
            ?: vdMainViewModel.getSelectedSource()?.id.orZero()
        viewModel.setSourceById(source)

        vdMainViewModel.calculateFeeDataItem?.let {
            // UnionPay and MoneySend restore the destination amount; other transfers restore the
            // total when the fee was included and the source amount otherwise.
            val amount = if (vdMainViewModel.isUnionPay() || vdMainViewModel.isMoneySend()) {
                vdMainViewModel.calculateFeeDataItem!!.additional?.destinationAmount.toString()
            } else {
                // includeFee is matched against true, so both false and null take the sourceAmount
                // branch.
                when (vdMainViewModel.calculateFeeDataItem!!.includeFee) {
                    true -> vdMainViewModel.calculateFeeDataItem!!.total.toString()
                    else -> vdMainViewModel.calculateFeeDataItem!!.additional?.sourceAmount.toString()
                }
            }

            viewModel.setFeeCheckboxState(vdMainViewModel.calculateFeeDataItem!!.includeFee)
            viewModel.setAmountState(amount)
            // Rebuilds the fee breakdown from the stored item, so the list comes back without
            // sending a new request.
            viewModel.getCalculateFeeInfo(vdMainViewModel.calculateFeeDataItem!!, vdMainViewModel.recipientDetails)
        }
    }

    private fun loadViews() {
        viewModel.setCalculateButtonState(STATE.CALCULATE)

        // Choosing a card replaces the source, and because the earlier calculation no longer
        // matches, the button goes back to CALCULATE and the fee list is dropped. The card types
        // offered depend on the transfer kind.
        binding.cardBlock.setClickListener {
            cardsBottomDialog = CardsBottomSheetDialog(
                true,
                true,
                {
                    cardsBottomDialog?.dismiss()
                    viewModel.setSourceParams(it)
                    viewModel.setCalculateButtonState(STATE.CALCULATE)
                    binding.feeInfoRecyclerview.adapter = null
                },
                if (vdMainViewModel.isUnionPay().or(vdMainViewModel.isMoneySend())) vdMainViewModel.getCardTypesForUP()
                else vdMainViewModel.getCardTypesForVD()
            ).also {
                it.showDialog(childFragmentManager, requireActivity())
            }
        }

        binding.calculateButton.setOnClickListener {
            when (viewModel.calculateButtonState.value) {
                STATE.CALCULATE -> {
                    activity?.hideKeyboard()
                    // The amount is sent in cents, and the recipient phone number is reduced to
                    // digits only, so "+1 (555) 12" becomes "155512".
                    viewModel.calculateAmount(
                        binding.amountInput.getAmountInCents(),
                        vdMainViewModel.recipientDetails?.pan,
                        vdMainViewModel.recipientDetails?.lastName,
                        vdMainViewModel.recipientDetails?.firstName,
                        binding.cardBlock.getSource()?.id,
                        binding.includeFeeCheckbox.isChecked,
                        vdMainViewModel.recipientDetails?.phoneNumber?.replace(Regex("[^0-9]"), ""),
                        vdMainViewModel.getTransferTypeUrl()
                    )
                }
                STATE.NEXT -> {
                    // Copies the current inputs into the view model before navigating, so its
                    // state matches what the user confirmed.
                    binding.cardBlock.getSource()?.let { viewModel.setSourceParams(it) }
                    viewModel.setAmountState(binding.amountInput.getAmountInCents().toString())
                    viewModel.setFeeCheckboxState(binding.includeFeeCheckbox.isChecked)
                    findNavController().navigate(R.id.action_visaDirectCalculateFragment_to_visaDirectTransferDetailsFragment)
                }
            }
        }

        binding.amountInput.enableMagnet(true)
        binding.includeFeeCheckbox.visible()

        // The magnet fills the amount with the source's whole balance and ticks include-fee, so
        // the fee is taken out of that amount. Nothing happens when there is no source or the
        // balance is not above 0 cents.
        binding.amountInput.setOnMagnetClickListener {
            if (binding.cardBlock.getSource() != null) {
                if (binding.cardBlock.getSource()?.balance.amountInCents > 0) {
                    binding.amountInput.setAmountInCents(binding.cardBlock.getSource()?.balance.amountInCents.toString())
                    binding.includeFeeCheckbox.isChecked = true
                    binding.feeInfoRecyclerview.adapter = null
                    viewModel.setCalculateButtonState(STATE.CALCULATE)

                    val recipientPhoneNumber = vdMainViewModel.recipientDetails?.phoneNumber
                    val transferType =
                        if (recipientPhoneNumber.isNullOrEmpty()) AnalyticsManager.Event.VdSendByCardMagnetAmount
                        else AnalyticsManager.Event.VdSendByPhoneMagnetAmount
                    analyticsManager.trackEvent(transferType)
                }
            }
        }

        // This fires for programmatic changes too, such as the magnet fill or the
        // includeFeeCheckboxState collector, so those also invalidate the calculation.
        binding.includeFeeCheckbox.setOnCheckedChangeListener { _, _ ->
            binding.feeInfoRecyclerview.adapter = null
            viewModel.setCalculateButtonState(STATE.CALCULATE)
        }

        // The checkbox is hidden for UnionPay and MoneySend, whose restored amount is always the
        // destination amount and not the fee-dependent total.
        if (vdMainViewModel.isUnionPay() || vdMainViewModel.isMoneySend()) {
            binding.includeFeeCheckbox.gone()
        }
    }

    private fun loadCollect() {
        // Every collector below is tied to the view lifecycle and runs only while it is at least
        // started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isCalculateButtonEnabled.collect {
                if (it) binding.calculateButton.enable()
                else binding.calculateButton.disable()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The loader is hidden on every emission and shown again only for Loading.
            viewModel.calculateFeeState.collect { state ->
                showLoader(false)

                when (state) {
                    null, is ResultHandlerState.Ready -> Unit
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        // A Success is assumed to carry non-null data; a null body throws here.
                        val data = state.response.data!!

                        viewModel.getCalculateFeeInfo(data, vdMainViewModel.recipientDetails)

                        // The response is stamped with the current source id, checkbox and amount
                        // so onViewCreated can restore them. A missing source id becomes the text
                        // "null", which later parses to null and falls back to the selected
                        // source.
                        data.source = binding.cardBlock.getSource()?.id.toString()
                        data.includeFee = binding.includeFeeCheckbox.isChecked
                        data.actualAmount = binding.amountInput.getAmountInCents().toString()
                        vdMainViewModel.setCalculateFeeItem(data)

                        // A response that carries errors keeps the button at CALCULATE, so the
                        // user cannot move to NEXT.
                        if (data.errors != null) viewModel.setCalculateButtonState(STATE.CALCULATE)
                        else viewModel.setCalculateButtonState(STATE.NEXT)

                        // Resetting to Ready sends later collections into the no-op branch, so the
                        // same result is not handled twice.
                        viewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        handleError(state.throwable)
                        viewModel.setReadyState()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.includeFeeCheckboxState.collect { state ->
                binding.includeFeeCheckbox.isChecked = state
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // An empty list keeps whatever adapter is already set; each non-empty emission
            // installs a fresh adapter.
            viewModel.feeInfoState.collect { state ->
                if (state.isNotEmpty()) {
                    val adapter = CalculateFeeInfoAdapter()
                    adapter.setDataInfo(state, true)
                    binding.feeInfoRecyclerview.adapter = adapter
                    binding.feeInfoRecyclerview.setHasFixedSize(true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.calculateButtonState.collect { state ->
                when (state) {
                    STATE.CALCULATE -> binding.calculateButton.setButtonText(getString(R.string.calculate))
                    STATE.NEXT -> binding.calculateButton.setButtonText(getString(R.string.zk_check_transfer_details))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A source change re-checks whether the button should be enabled, using the amount
            // currently typed, and the card block is updated only for a non-null source.
            viewModel.sourceState.collect {
                viewModel.activateCalculateButton(it, binding.amountInput.getRawText())
                it?.let { source -> binding.cardBlock.setSource(source) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.amountInputState.collect {
                binding.amountInput.setAmountInCents(it)
            }
        }
    }

    private fun setTextChangeListener() {
        binding.amountInput.setTextChangedListener(object : MyTextWatcher() {
            // Any edit invalidates the calculation. Clearing the amount also drops the stored fee
            // item and remembers the current card, so onViewCreated falls back to that card.
            override fun onTextChanged(amount: String) {
                viewModel.activateCalculateButton(binding.cardBlock.getSource(), amount)
                viewModel.setCalculateButtonState(STATE.CALCULATE)

                if (amount.isEmpty()) {
                    vdMainViewModel.setCalculateFeeItem(null)
                    vdMainViewModel.setSelectedSource(binding.cardBlock.getSource())
                    binding.feeInfoRecyclerview.adapter = null
                }
            }
        }, lifecycleScope)
    }

    override fun onStop() {
        // Dismissed while allowing state loss, because by onStop the fragment's state may already
        // be saved.
        cardsBottomDialog?.dismissAllowingStateLoss()
        super.onStop()
    }

    private val binding by viewBinding(FragmentVisaDirectCalculateBinding::bind)
    private val viewModel by viewModels<VisaDirectCalculateViewModel> { viewModelFactory }
    /**
     * Kept so the selection callback and onStop can dismiss it; each click on the card block
     * replaces it.
     */
    private var cardsBottomDialog: CardsBottomSheetDialog? = null
}
