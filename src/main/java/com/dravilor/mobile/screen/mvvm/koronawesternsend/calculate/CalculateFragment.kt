/*
 * Lets the user type an amount to send or to receive, pick a source and a currency, and get the
 * other amount and the fee rows calculated before moving on to the recipient step. Each amount
 * field has a debounced text collector that records the edited field in the view model's input
 * state, clears the other field through reloadInput and calls calculate, which sends a request
 * only while a user edit is pending. The view model's flows drive the views: a Success result goes
 * through setData, which fills the field the user did not edit and marks it FORCE_ so that its
 * echo is ignored. The result is also stored in the shared main view model and switches the button
 * to NEXT. The local inputState copy changes only through the collector of the view model's input
 * state, and calculate, reloadInput and both amount getters decide on that copy.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.screen.home.constants.STATE
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter.CalculateFeeInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup.CurrencyPopupWindow
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.dialog.western.OpenCardDialog
import com.dravilor.mobile.view.input.ZKInput
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implements the currency popup's listener, so a currency picked in the popup comes back through
 * onCurrenyClick.
 */
class CalculateFragment :
    InternationalPaymentsBaseFragment(R.layout.korona_pay_calculate_fragment),
    CurrencyPopupWindow.CurrencyListener {
    /**
     * Bound through the view binding delegate, so it is only usable while the view exists, which
     * is why every collector runs in the view's lifecycle scope.
     */
    private val binding: KoronaPayCalculateFragmentBinding by viewBinding(KoronaPayCalculateFragmentBinding::bind)
    /**
     * Created lazily on first access, which in onCreate comes after the inject call, so the
     * factory is read only after injection has run.
     */
    val koronaPayCalculateViewModel: CalculateViewModel by viewModels { viewModelFactory }
    private var cfAdapter = CalculateFeeInfoAdapter()
    private var currencyPopupWindow: CurrencyPopupWindow? = null
    /**
     * The currency shown and sent: chosen in onViewCreated, replaced by onCurrenyClick, and
     * written onto each successful result.
     */
    private var currency: KoronaPayCurrencyItem? = null
    /**
     * Held so that the selection callback can dismiss it and onStop can dismiss whatever sheet is
     * still open.
     */
    private var cardDialog: CardsBottomSheetDialog? = null
    private var cardExpireDialog: IpakDialog? = null
    private var mOpenCardDialog: OpenCardDialog? = null
    /**
     * Local copy of the view model's input state, written only by its collector in loadCollect;
     * calculate, reloadInput, setData, getAmount and getPayAmount all branch on this copy.
     */
    private var inputState: InputState = InputState.NONE
    /**
     * The field that reloadInput last emptied, so that field's collector can skip the empty text
     * its own clearing emits; reset to null on each reloadInput call.
     */
    private var clearedInput: ZKInput? = null
    /**
     * Mirror of the view model's button state: CALCULATE makes the button run calculate, NEXT
     * makes it store the result and go on to the recipient step.
     */
    private var state: STATE = STATE.CALCULATE
    /**
     * Read once from the "repeat" argument; true makes onViewCreated prefill amounts, currency,
     * source and promo code from the stored calculation, and it is then cleared so a recreated
     * view does not prefill again.
     */
    private var isRepeat: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
        // Hands the main view model's transfer type URL to this screen's view model before any
        // view or calculation exists.
        koronaPayCalculateViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        // The popup is created once per fragment, not per view, and reports picks back to this
        // fragment as its listener.
        currencyPopupWindow = CurrencyPopupWindow(context, this)
        isRepeat = arguments?.getBoolean("repeat", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a currency list and no currency chosen yet, the one with code "840" is preferred,
        // falling back to the first entry; first() throws on an empty list.
        if (koronaPayMainViewModel.getCurrencies() != null && currency == null) {
            currency =
                koronaPayMainViewModel.getCurrencies()?.find { it.code == "840" }
                    ?: koronaPayMainViewModel.getCurrencies()?.first()
        } else {
            // This branch also runs when a currency is already set, as on a recreated view, and
            // replaces it with the list entry equal to the stored calculation's currency, or null
            // if there is no list or no match.
            currency = koronaPayMainViewModel.getCurrencies()
                ?.find { it == koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.currency }
        }
        koronaPayCalculateViewModel.setCurrency(currency)
        // Listeners and collectors are registered before the repeat block below sets the amounts,
        // input state, currency, source and promo code.
        loadViews()
        loadCollect()
        setListenerTextEdit()
        if (isRepeat) {
            isRepeat = false
            // The send amount wins when both amounts are stored: that field is filled, recorded as
            // last entered and marked as the edited one, so its collector's emission leads to a
            // calculation.
            if (koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.payAmount != null) {
                binding.senderInput.setAmountInCents(
                    koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.payAmount
                )
                koronaPayCalculateViewModel.setLastEnteredInput(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.payAmount)
                koronaPayCalculateViewModel.setInputState(InputState.SENDER_CHANGED)
            } else if (koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.getAmount != null) {
                binding.receiverInput.setAmountInCents(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.getAmount)
                koronaPayCalculateViewModel.setLastEnteredInput(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.getAmount)
                koronaPayCalculateViewModel.setInputState(InputState.RECEIVER_CHANGED)
            }
            currency = koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.currency
            koronaPayCalculateViewModel.setCurrency(currency)
            // The stored source is turned into an id through its string form: a null item gives
            // "null", which does not parse and so becomes 0.
            koronaPayCalculateViewModel.setSourceById(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.source.toString().toLongOrNull().orZero())
            koronaPayCalculateViewModel.setPromoCodeState(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.promoCode ?: "")
        }
        // Registered with the view's lifecycle owner, so the callback goes away with the view;
        // back logs the analytics event for the current transfer kind and pops this step.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    analyticsManager.trackEvent(
                        if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendAmountReturn
                        else AnalyticsManager.Event.KoronaPaySendAmountReturn
                    )
                    findNavController().popBackStack()
                }
            })
    }

    /**
     * A different currency resets the button to CALCULATE, since the shown result was for the old
     * one; the view model receives the item either way, and no request is started here.
     */
    override fun onCurrenyClick(item: KoronaPayCurrencyItem) {
        if (currency?.code != item.code) {
            currency = item
            koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
        }
        koronaPayCalculateViewModel.setCurrency(item)
    }

    private fun loadViews() {
        binding.apply {
            cardBlock.setClickListener {
                // A new sheet is built on each tap; picking a source closes it, stores the source
                // and resets the button to CALCULATE. Card types from limitInfo are upper-cased
                // and passed to valueOf, which throws for a name that is not a UserCardVendor
                // constant; missing card, wallet or account lists become empty.
                cardDialog = CardsBottomSheetDialog(
                    filterExpire = true, filterValidity = true,
                    cardSelectCallback = { ipakCard ->
                        cardDialog?.dismiss()
                        cardDialog = null
                        koronaPayCalculateViewModel.setSourceParams(ipakCard)
                        koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
                    },
                    cards = koronaPayMainViewModel.limitInfo?.sources?.cards?.map { cardTypes ->
                        UserCardVendor.valueOf(cardTypes.uppercase())
                    } ?: emptyList(),
                    wallets = koronaPayMainViewModel.limitInfo?.sources?.wallet ?: emptyList(),
                    accounts = koronaPayMainViewModel.limitInfo?.sources?.accounts
                        ?: emptyList()
                )

                // Shown through the child fragment manager; onStop dismisses it if it is still
                // open.
                cardDialog?.showDialog(childFragmentManager, requireActivity())
            }

            val manager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            calculateFeeRecyclerView.layoutManager = manager
            calculateFeeRecyclerView.adapter = cfAdapter

            // A tap toggles the popup: an open one is dismissed; otherwise it opens under the
            // arrow, which turns by 180 degrees, and the dismiss listener turns it to 360, back to
            // its starting look.
            currencySpinner.setOnClickListener { view ->
                lifecycleScope.launch {
                    currencyPopupWindow?.let { popup ->
                        if (popup.isShowing) popup.dismiss()
                        else {
                            view.rotation = 180f
                            popup.showDropDown(
                                view, requireActivity(), koronaPayMainViewModel.getCurrencies() ?: emptyList(),
                                koronaPayMainViewModel.getTransferType()
                            )
                            popup.setOnDismissListener {
                                view.rotation = 360f
                            }
                        }
                    }
                }
            }

            // Branches on the local state mirror: CALCULATE requests a calculation from the
            // current fields, NEXT stores the result and leaves the step.
            nextButton.setOnClickListener {
                if (state == STATE.CALCULATE) {
                    calculate()
                } else {
                    // Kept in minor units, as their collectors show them (setAmountInCents): the calculated amounts.
                    koronaPayCalculateViewModel.setPayAmount(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.payAmount)
                    koronaPayCalculateViewModel.setGetAmount(koronaPayMainViewModel.koronaPayCalculateFeeDataItem?.getAmount)
                    koronaPayCalculateViewModel.setNextButtonState(STATE.NEXT)
                    // A field the calculation filled in (FORCE_) is read back by this view's collectors, which end with the view:
                    // it is kept as read back, so that an amount typed on the return is calculated.
                    koronaPayCalculateViewModel.setInputState(when (getInputState()) {
                        InputState.FORCE_SENDER_CHANGED -> InputState.SENDER_CHANGED
                        InputState.FORCE_RECEIVER_CHANGED -> InputState.RECEIVER_CHANGED
                        else -> getInputState()
                    })
                    // Back on this step, the calculation shown is not applied again (its FORCE_ state kept a new amount from
                    // being calculated).
                    koronaPayCalculateViewModel.setReadyState()
                    // Western Union goes to its own recipient form, flagged as not a modification;
                    // every other transfer goes to the general recipient screen.
                    if (koronaPayMainViewModel.isWesternUnion()) {
                        findNavController().navigate(
                            R.id.action_koronaPayCalculateFragment_to_westernUnionRecipientInfoFragment,
                            bundleOf("western_union_is_modify" to false)
                        )
                    } else {
                        findNavController().navigate(R.id.action_koronaPayCalculateFragment_to_recipientInformationFragment)
                    }
                }
            }
            // The promo code field is shown only for Western Union, and its flows are collected
            // only in that case.
            if (koronaPayMainViewModel.isWesternUnion()) {
                wuPromoCodeInput.visible()
            } else {
                wuPromoCodeInput.gone()
            }
        }
    }

    /**
     * Each field's text is debounced by 300 ms and repeated values are dropped, so validation and
     * a calculation run once typing pauses rather than on every key.
     */
    private fun setListenerTextEdit() {
        binding.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                senderInput.getTextFlow().debounce(300).distinctUntilChanged().collect {
                    // The "" of this field's clearing by reloadInput (its echo) leaves an amount typed into the
                    // receiver, and the button, as they are.
                    if (it.isEmpty() && clearedInput == senderInput && inputState == InputState.RECEIVER_CHANGED) return@collect
                    // Stored before validation, so even an invalid entry counts as the last one
                    // typed.
                    koronaPayCalculateViewModel.setLastEnteredInput(it)
                    when {
                        // Disables the button for blank text, any comma, or a value under 0.01
                        // once spaces are removed; text that does not parse counts as 0, so "1
                        // 000.50" passes as 1000.50 while "abc" is refused.
                        it.isBlank() || it.contains(",") || (it.replace(" ", "")
                            .toBigDecimalOrNull() ?: BigDecimal.ZERO) < BigDecimal(
                            "0.01"
                        ) ->
                            nextButton.isEnabled = false
                        // getPayAmount is non-null only while the local state is SENDER_CHANGED,
                        // so limits are checked only after a sender edit has been recorded.
                        // Example: a minimum of "150050" divides to 1500 and multiplies back to
                        // 150000, so a pay amount of 150000 passes and 149999 does not.
                        getPayAmount() != null -> {
                            // Limits are compared in whole units and amounts in minor units, hence the
                            // factor of 100. limitInfo's are in minor units, as the view model reads them,
                            // so they are taken in whole units first. A missing minimum counts as 0, a missing maximum as no limit.
                            if ((getPayAmount()?.toLongOrNull() ?: 0) < (koronaPayMainViewModel.limitInfo?.minimal?.toLongOrNull()?.div(100)
                                    ?: 0) * 100
                            ) {
                                // The minimum error is shown only while the field still has text,
                                // but the button is disabled either way.
                                if (senderInput.getText()
                                        .isNotBlank()
                                ) senderInput.applyCustomError(getString(R.string.min_limit_error))
                                nextButton.isEnabled = false //min
                            } else if ((getPayAmount()?.toLongOrNull() ?: 0) > (koronaPayMainViewModel.limitInfo?.amount?.toLongOrNull()?.div(100)
                                    ?: (Long.MAX_VALUE / 100)) * 100
                            ) {
                                senderInput.applyCustomError(getString(R.string.max_limit_error))
                                nextButton.isEnabled = false //max
                            } else {
                                senderInput.showHelperText()
                                nextButton.isEnabled = true
                            }

                        }
                        else -> senderInput.showHelperText()
                    }
                    // The other field is emptied first, then calculate runs with the local state
                    // as it stands, so a request is made only for a pending user edit.
                    reloadInput(binding.receiverInput)
                    calculate()
                    // Only non-blank text marks this field as edited, so clearing it leaves the
                    // state that reloadInput set.
                    if (it.isNotBlank()) {
                        koronaPayCalculateViewModel.setInputState(InputState.SENDER_CHANGED)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                receiverInput.getTextFlow().debounce(300).distinctUntilChanged().collect {
                    // Same skip as for the sender field, for the empty text that the receiver's
                    // own clearing emits.
                    if (it.isEmpty() && clearedInput == receiverInput && inputState == InputState.SENDER_CHANGED) return@collect
                    koronaPayCalculateViewModel.setLastEnteredInput(it)
                    // The receiver amount has no limit check; the button is enabled only when
                    // getPayAmount is non-null at this point.
                    when {
                        it.isBlank() || it.contains(",") || (it.replace(" ", "")
                            .toBigDecimalOrNull() ?: BigDecimal.ZERO) < BigDecimal("0.01") ->
                            nextButton.isEnabled = false //min
                        getPayAmount() != null -> {
                            receiverInput.showHelperText()
                            nextButton.isEnabled = true
                        }
                        else -> receiverInput.showHelperText()
                    }
                    reloadInput(binding.senderInput)
                    calculate()
                    if (it.isNotBlank()) {
                        koronaPayCalculateViewModel.setInputState(InputState.RECEIVER_CHANGED)
                    }
                }
            }
            if (koronaPayMainViewModel.isWesternUnion()) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // The promo code is debounced for 500 ms and trimmed before it is stored in
                    // the view model.
                    wuPromoCodeInput.getTextFlow().debounce(500).distinctUntilChanged().collect {
                        koronaPayCalculateViewModel.setPromoCodeState(it.trim())
                        // A new code can be calculated again: the button follows its state, which an error's disabling bypassed.
                        nextButton.isEnabled = koronaPayCalculateViewModel.nextButtonEnablingState.value
                    }
                }
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // Hands this binding and fragment to the base fragment's promo code watcher.
                    bindPromoCodeTextWatcher(binding, this@CalculateFragment)
                }
            }
        }
    }

    /**
     * Binds the view model's flows to the views; most collectors run while the view is at least
     * started, while the promo code and button-enabling collectors run once it is created.
     */
    private fun loadCollect() {
        binding.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.state.collect { result ->
                    result?.apply {
                        when (this) {
                            is ResultHandlerState.Error -> {
                                nextButton.showButtonLoader(false)
                                // With both fields empty, the error is dropped after the loader
                                // stops, and field errors and the button stay as they were.
                                if (senderInput.getText().isBlank() && receiverInput.getText()
                                        .isBlank()
                                ) {
                                    return@collect
                                }

                                // Field errors are reset before the failure is shown.
                                senderInput.setError(false)
                                receiverInput.setError(false)

                                // Error code 334 (the cause's message, as SafeApiRequest puts it) shows
                                // the card-expired dialog, any other error its message. The button is disabled in every non-early-return case.
                                if (throwable.cause?.message == "334") {
                                    showCardExpireDialog()
                                } else (activity as? InternationalPaymentsActivity)?.handleFailure(throwable)
                                nextButton.isEnabled = false
                            }
                            is ResultHandlerState.Loading -> {
                                nextButton.showButtonLoader(true)
                            }
                            is ResultHandlerState.Success -> {
                                nextButton.showButtonLoader(false)
                                // The calculation, with its source and currency, is what the next steps send.
                                response.data?.source = koronaPayCalculateViewModel.sourceState.value
                                response.data?.currency = currency
                                // setData runs while the local state still names the edited field,
                                // so it knows which field to fill.
                                setData(response.data)
                                // Stored in the main view model, where the NEXT branch and a later
                                // repeat run read it back.
                                koronaPayMainViewModel.koronaPayCalculateFeeDataItem = response.data
                                koronaPayCalculateViewModel.setNextButtonState(STATE.NEXT)
                            }
                            else -> Unit
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.feeInfoState.collect {
                    // Fee rows are rebuilt from each new list; reloadInput also empties them
                    // directly.
                    cfAdapter.setDataInfo(it, koronaPayMainViewModel.isWesternUnion())
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.sourceState.collect {
                    if (it != null) {
                        // The title falls back from the masked number to the PAN to the phone, and
                        // is empty when none of these or no source is set.
                        cardBlock.infoTitle =
                            it.maskedNumber
                                ?: it.pan
                                        ?: it.phone
                                        ?: ""
                    } else {
                        cardBlock.infoTitle = ""
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.currencyState.collect {
                    currenyPopUpTextView.text = it?.name
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.payAmountState.collect {
                    // Both amount fields follow the view model's pay and get amounts, which the
                    // NEXT branch sets from the stored calculation.
                    senderInput.setAmountInCents(it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.getAmountState.collect {
                    receiverInput.setAmountInCents(it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.nextButtonState.collect {
                    when (it) {
                        STATE.CALCULATE -> {
                            // The local mirror lets the click listener branch without reading the
                            // view model.
                            state = STATE.CALCULATE
                            binding.nextButton.setButtonText(getString(R.string.calculate_text))
                        }
                        STATE.NEXT -> {
                            state = STATE.NEXT
                            binding.nextButton.setButtonText(getString(R.string.continue_text))
                        }
                        else -> Unit
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                koronaPayCalculateViewModel.inputState.collect {
                    inputState = it
                }
            }
            // Started once the view is created, so a stored promo code reaches the field without
            // waiting for the view to start.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                koronaPayCalculateViewModel.promoCodeState.collect {
                    wuPromoCodeInput.setText(it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                koronaPayCalculateViewModel.nextButtonEnablingState.collect {
                    // Whenever this flag emits, it overrides whatever enabling the text collectors
                    // or the error branch last applied.
                    nextButton.isEnabled = it
                }
            }
        }
    }

    /**
     * Fills the field the user did not edit from the result and marks it FORCE_, so that its text
     * echo neither clears the edited field nor makes a new request. When the receive amount was
     * edited, sendFunds' amount is shown if present, else payAmount. With any other state neither
     * field changes. The fee rows are then built from the result, the currency and the transfer
     * kind.
     */
    fun setData(koronaPayCalculateFeeDataItem: KoronaPayCalculateFeeDataItem?) {
        when (inputState) {
            InputState.SENDER_CHANGED -> {
                koronaPayCalculateViewModel.setInputState(InputState.FORCE_RECEIVER_CHANGED)
                binding.receiverInput.setAmountInCents(koronaPayCalculateFeeDataItem?.getAmount)
            }
            InputState.RECEIVER_CHANGED -> {
                koronaPayCalculateViewModel.setInputState(InputState.FORCE_SENDER_CHANGED)
                if (koronaPayCalculateFeeDataItem?.sendFunds?.amount != null) {
                    binding.senderInput.setAmountInCents(koronaPayCalculateFeeDataItem.sendFunds?.amount)
                } else {
                    binding.senderInput.setAmountInCents(koronaPayCalculateFeeDataItem?.payAmount)
                }
            }
            else -> Unit
        }
        koronaPayCalculateViewModel.getFeeDataState(
            koronaPayCalculateFeeDataItem,
            currency,
            koronaPayMainViewModel.isWesternUnion()
        )
    }

    /**
     * For the two states that get past the check below, exactly one of getAmount and getPayAmount
     * is non-null, so the request carries only the edited amount in minor units, with the country,
     * currency code, limits and, for Western Union, the raw promo code.
     */
    private fun calculate() {
        // NONE and CLEARED mean no user edit is pending, as after reloadInput, and FORCE_ a field the
        // calculation filled in, so no request is made.
        if (inputState == InputState.NONE || inputState == InputState.CLEARED ||
            inputState == InputState.FORCE_SENDER_CHANGED || inputState == InputState.FORCE_RECEIVER_CHANGED) {
            return
        }
        // The try also covers the argument evaluation, so the NumberFormatException that
        // toBigDecimal throws on text that is not a plain number ends here without a request.
        try {
            koronaPayCalculateViewModel.calculate(
                koronaPayMainViewModel.countryCityInfo?.country?.id,
                currency?.code,
                getAmount(),
                getPayAmount(),
                koronaPayMainViewModel.limitInfo,
                if (koronaPayMainViewModel.isWesternUnion())
                    binding.wuPromoCodeInput.getRawText() else null
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Editing one field clears the other so the stale counterpart amount and fee rows disappear.
     * Clearing fires the other field's text flow, which calls back into this method; because the
     * state is then CLEARED, that second call only resets it to NONE instead of clearing the first
     * field. When an amount was typed, its collector has set its *_CHANGED state by then, and the
     * cleared field's collector (clearedInput) lets that "" by.
     */
    fun reloadInput(input: ZKInput) {
        clearedInput = null
        // A field the calculation filled in (FORCE_) was not edited: the other field stays.
        if (inputState == InputState.FORCE_SENDER_CHANGED || inputState == InputState.FORCE_RECEIVER_CHANGED) return
        if (inputState != InputState.CLEARED) {
            koronaPayCalculateViewModel.setInputState(InputState.CLEARED)
            // The flows are debounced, so an empty field cleared again would echo back after the edit's state is set.
            if (input.getText().isNotEmpty()) {
                clearedInput = input
                input.clearInput()
            }
            // Fee rows are emptied at once instead of waiting for a new result.
            cfAdapter.setDataInfo(emptyList(), koronaPayMainViewModel.isWesternUnion())
            // The calculation shown is gone: the button calculates the new amount, as after a promo code's edit.
            koronaPayCalculateViewModel.setNextButtonState(STATE.CALCULATE)
        } else {
            koronaPayCalculateViewModel.setInputState(InputState.NONE)
        }
    }

    /**
     * Receiver amount in minor units, only while the receiver is the edited field: "12.5" becomes
     * 1250, and toLong drops any third decimal, so "1.239" gives 123.
     */
    fun getAmount(): String? =
        if (inputState == InputState.RECEIVER_CHANGED)
            (binding.receiverInput.getRawText().toBigDecimal().movePointRight(2).toLong()).toString()
        else null

    /**
     * Same conversion for the sender amount, only while the sender is the edited field.
     */
    fun getPayAmount(): String? =
        if (inputState == InputState.SENDER_CHANGED)
            binding.senderInput.getRawText().toBigDecimal().movePointRight(2).toLong().toString()
        else null

    private fun getInputState(): InputState = inputState

    /**
     * Builds a three-button dialog: the first opens the card products screen with picker type 9
     * and the "openvisavirtual" flag set, the second opens the same screen with picker type 9
     * only, and the third dismisses.
     */
    private fun showOpenCardDialog() {
        mOpenCardDialog = OpenCardDialog.Builder()
            .setMessage(getString(R.string.only_usd_sources_are_allowed_Click_the_certain_button))
            .setButton1(
                DialogButton(
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.let {
                                it.startActivity(
                                    Intent(it, CardProductsActivity::class.java).putExtra(
                                        "picker_type", 9 as Serializable
                                    ).putExtra("openvisavirtual", true as Serializable)
                                )
                            }
                        }
                    },
                    text = getString(R.string.open_visa_virtual),
                    type = DialogButtonType.CLICK
                )
            )
            .setButton2(
                DialogButton(
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.let {
                                it.startActivity(
                                    Intent(
                                        it, CardProductsActivity::class.java
                                    ).putExtra("picker_type", 9)
                                )
                            }
                        }
                    },
                    text = getString(R.string.order_card),
                    type = DialogButtonType.CLICK
                )
            )
            .setButton3(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS
                )
            ).show(childFragmentManager)
    }

    /**
     * Shown for error code 334, with a single OK button that only dismisses it.
     */
    private fun showCardExpireDialog() {
        cardExpireDialog = IpakDialog.Builder()
            .setMessage(getString(R.string.card_expired))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            ).show(childFragmentManager)
    }

    /**
     * The card sheet is dismissed allowing state loss, since onStop can come after the state is
     * saved, and this is done before the superclass stops.
     */
    override fun onStop() {
        cardDialog?.dismissAllowingStateLoss()
        super.onStop()
    }
}
