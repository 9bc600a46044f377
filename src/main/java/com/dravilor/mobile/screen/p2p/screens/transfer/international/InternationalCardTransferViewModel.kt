/*
 * Drives an international card-to-card transfer form: it loads the sender's international payment
 * sources, looks up the receiver from a typed card number, checks the amount against the selected
 * source, and requests a prepayment before confirmation. Init starts four coroutines that turn the
 * private input flows into the public UI states, so the UI only pushes raw input through the
 * on/set methods and reads back StateFlows. Results needing one-off UI action (dialogs, errors,
 * navigation, scan handling) go out through eventsFlow. Receiver data can come from the lookup or
 * from setupExternalReceiverData.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.isAmountWithinOrEqualToBalance
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseParams
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.PaymentType
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.p2p.screens.transfer.local.PaymentsState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.NextButtonState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.ReceiverState
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.Constants.CARD_NUMBER_LENGTH
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.Constants.INPUT_DEBOUNCE_TIME
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.findPaymentIndexById
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
internal class InternationalCardTransferViewModel @Inject constructor(
    private val getPaymentsUseCase: GetPaymentsUseCase,
    internal val getReceiverUseCase: GetReceiverUseCase,
    private val getPrepaymentUseCase: GetPrepaymentUseCase
) : ViewModel() {

    /**
     * Id of the payment the screen wants preselected; it is applied whenever both it and a loaded
     * list exist, so it may arrive before or after the payments load.
     */
    private var defaultSelectedPaymentId: String? = null

    /**
     * Null until the UI picks a position; the balance check and the next-button rule both wait on
     * a non-null value.
     */
    private val selectedPaymentState = MutableStateFlow<PaymentItem?>(null)
    /**
     * A SharedFlow with no initial value, so no receiver lookup runs until the user types or
     * pastes something.
     */
    private val receiverInputState = MutableSharedFlow<String>()
    private val amountInputState = MutableStateFlow(AMOUNT_INPUT_DEFAULT_VALUE)
    private val commentInputState = MutableStateFlow(COMMENT_INPUT_DEFAULT_VALUE)
    /**
     * Holds the receiver that prepayment will use; it is cleared whenever new receiver input
     * arrives, which also disables the next button.
     */
    internal val receiverData = MutableStateFlow<ReceiverData?>(null)

    internal val _paymentsState = MutableStateFlow<PaymentsState>(PaymentsState.ShowLoading)
    val paymentsState: StateFlow<PaymentsState> get() = _paymentsState
    internal val _receiverState = MutableStateFlow<ReceiverState>(ReceiverState.ReceiverHidden)
    val receiverState: StateFlow<ReceiverState> get() = _receiverState

    /**
     * Starts as Ready but the next-button combine below emits as soon as it starts, replacing it
     * based on the current inputs.
     */
    internal val _nextButtonState = MutableStateFlow<NextButtonState>(NextButtonState.Ready)
    val nextButtonState: StateFlow<NextButtonState> get() = _nextButtonState
    internal val _amountExceedingErrorState = MutableStateFlow<AmountExceedingErrorState>(AmountExceedingErrorState.Hidden)
    val amountExceedingErrorState: StateFlow<AmountExceedingErrorState> get() = _amountExceedingErrorState
    private val _eventsFlow = MutableSharedFlow<InternationalCardTransferEvent>()
    val eventsFlow: SharedFlow<InternationalCardTransferEvent> get() = _eventsFlow

    init {
        viewModelScope.launch {
            _paymentsState.value = PaymentsState.ShowLoading
            // A failed result and an empty list both end in ShowNoAvailablePayments; a non-empty
            // list starts at position 0, and the following call moves it to the preselected id if
            // one was set.
            getPaymentsUseCase.invoke(PaymentType.INTERNATIONAL).collect { data ->
                data.getOrNull()
                    ?.let {
                        if (it.isEmpty()) {
                            _paymentsState.value = PaymentsState.ShowNoAvailablePayments
                        } else {
                            _paymentsState.value = PaymentsState.Loaded(it, 0)
                            updateSelectedPaymentItemPosition()
                        }
                    } ?: let {
                    _paymentsState.value = PaymentsState.ShowNoAvailablePayments
                }
            }
        }
        viewModelScope.launch {
            // Each debounced value first hides the shown receiver and clears its data, so a
            // changed number never leaves an old receiver enabling the next button; only new
            // values of the right length then trigger a lookup.
            receiverInputState
                .debounce(INPUT_DEBOUNCE_TIME)
                .onEach {
                    _receiverState.value = ReceiverState.ReceiverHidden
                    receiverData.value = null
                }
                .distinctUntilChanged()
                .filter { isValidReceiverInputValue(it) }
                .onEach {
                    _receiverState.value = ReceiverState.ReceiverLoading
                }
                .collect {
                    // On failure the receiver stays null and the error is also sent as an event,
                    // in addition to the ReceiverError state.
                    getReceiverUseCase.invoke(it).collect { data ->
                        data.fold(
                            onSuccess = {
                                receiverData.value = it
                                _receiverState.value = ReceiverState.ReceiverLoaded(it.holderName, it.cardNumber)
                            },
                            onFailure = {
                                receiverData.value = null
                                _receiverState.value = ReceiverState.ReceiverError
                                onError(it)
                            }
                        )
                    }
                }
        }
        viewModelScope.launch {
            // The amount is debounced so the exceeding warning does not flicker while typing, and
            // nothing is evaluated until a payment is selected.
            combine(
                selectedPaymentState.filterNotNull(),
                amountInputState.debounce(INPUT_DEBOUNCE_TIME).distinctUntilChanged(),
            ) { payment, amount ->
                payment.isAmountWithinOrEqualToBalance(amount)
            }.collect { fitsBalance ->
                _amountExceedingErrorState.value =
                    if (fitsBalance) AmountExceedingErrorState.Hidden else AmountExceedingErrorState.Visible
            }
        }
        // All three sources are StateFlows, so this emits immediately; with no payment, no
        // receiver or amount 0 the button is Disabled, for example amount 0 with everything else
        // set still gives Disabled.
        viewModelScope.launch {
            combine(
                selectedPaymentState,
                receiverData,
                amountInputState,
            ) { payment, receiver, amount ->
                payment != null
                        && receiver != null
                        && amount != AMOUNT_INPUT_DEFAULT_VALUE
            }.collect {
                _nextButtonState.value = if (it) NextButtonState.Ready else NextButtonState.Disabled
            }
        }
    }

    // Receiver lookup starts only for a full 16-digit card number
    internal fun isValidReceiverInputValue(inputValue: String): Boolean {
        return inputValue.length == CARD_NUMBER_LENGTH
    }

    /**
     * Checks run in order: missing payment shows a dialog first, then an amount over the balance
     * shows another dialog, and only then is a prepayment requested.
     */
    fun onNextButtonClicked() {
        val selectedPayment = selectedPaymentState.value
        if (selectedPayment == null) {
            showNoPaymentSelectedDialog()
        } else {
            val amount = amountInputState.value
            if (selectedPayment.isAmountWithinOrEqualToBalance(amount)) {
                fetchPrepayment()
            } else {
                showNotEnoughBalanceError()
            }
        }
    }

    private fun showNotEnoughBalanceError() {
        viewModelScope.launch {
            _eventsFlow.emit(InternationalCardTransferEvent.ShowDialog(R.string.not_enough_balance))
        }
    }

    private fun showNoPaymentSelectedDialog() {
        viewModelScope.launch {
            _eventsFlow.emit(InternationalCardTransferEvent.ShowDialog(R.string.card_or_wallet_not_selected))
        }
    }

    /**
     * Returns without any event when payment or receiver is missing, so it relies on the
     * next-button state to keep a null receiver from reaching here.
     */
    private fun fetchPrepayment() {
        val payment = selectedPaymentState.value ?: return
        val receiver = receiverData.value ?: return
        val comment = commentInputState.value
        val amount = amountInputState.value
        val currency = CURRENCY

        viewModelScope.launch {
            // Loading is set before the request and put back to Ready after each emitted result,
            // success or failure.
            _nextButtonState.value = NextButtonState.Loading
            // Currency, fee inclusion and receiver notification are fixed by the companion
            // constants; OTP sending is always off for this request.
            val params = GetPrepaymentUseCaseParams(
                paymentItem = payment,
                receiverData = receiver,
                currency = currency,
                amount = amount,
                comment = comment,
                includeFee = INCLUDE_FEE,
                notifyReceiver = NOTIFY_RECEIVER,
                isSendOtp = false
            )

            // Exactly one of onSuccess or onFailure runs for each result; success goes straight to
            // the confirmation screen.
            getPrepaymentUseCase.invoke(params).collect { result ->
                result.onSuccess {
                    proceedPrepayment(it)
                }
                result.onFailure {
                    onError(it)
                }

                _nextButtonState.value = NextButtonState.Ready
            }
        }
    }

    internal fun proceedPrepayment(confirmation: Confirmation) {
        navigateToConfirmation(confirmation)
    }

    /**
     * Errors are not stored in state; each one is a separate ShowError event for the UI to
     * display.
     */
    internal fun onError(throwable: Throwable) {
        viewModelScope.launch { _eventsFlow.emit(InternationalCardTransferEvent.ShowError(throwable)) }
    }

    private fun navigateToConfirmation(confirmation: Confirmation) {
        viewModelScope.launch { _eventsFlow.emit(InternationalCardTransferEvent.NavigateToConfirmation(confirmation)) }
    }

    /**
     * The position must be a valid index into the loaded list; calls made while the list is
     * loading or empty do nothing.
     */
    fun setSelectedPaymentPosition(position: Int) {
        val paymentsState = paymentsState.value
        if (paymentsState is PaymentsState.Loaded) {
            selectedPaymentState.value = paymentsState.payments[position]
        }
    }

    fun setDefaultSelectedPaymentId(paymentId: String) {
        defaultSelectedPaymentId = paymentId
        updateSelectedPaymentItemPosition()
    }

    /**
     * Only defaultPosition changes; the list is kept as is, and nothing happens until both an id
     * and a Loaded state exist.
     */
    internal fun updateSelectedPaymentItemPosition() {
        defaultSelectedPaymentId?.let {
            if (paymentsState.value is PaymentsState.Loaded) {
                val loadedState = paymentsState.value as PaymentsState.Loaded
                val defaultPaymentPosition = loadedState.payments.findPaymentIndexById(it)

                _paymentsState.value = loadedState.copy(
                    payments = loadedState.payments,
                    defaultPosition = defaultPaymentPosition
                )
            }
        }
    }

    fun onReceiverInputChanged(text: String) {
        // Spaces from the formatted field are removed so the length check counts digits only, for
        // example "4000 1234 5678 9010" (19 characters) becomes 16 characters.
        val newValue = text.replace(" ", "")
        viewModelScope.launch {
            receiverInputState.emit(newValue)
        }
    }

    fun onCommentChanged(text: String) {
        commentInputState.value = text
    }

    fun onAmountChanged(amount: Long) {
        amountInputState.value = amount
    }

    /**
     * Sets both the shown receiver and the data used for prepayment without a lookup, which lets
     * the next button enable once a payment and an amount are set.
     */
    fun setupExternalReceiverData(holder: String, pan: String) {
        _receiverState.value = ReceiverState.ReceiverLoaded(holder, pan)
        receiverData.value = ReceiverData(holder, pan, InputType.CARD_NUMBER)
    }

    /**
     * The scan result is only forwarded as an event; the UI decides how to apply it.
     */
    fun onScanResult(result: ScanResultItem) {
        viewModelScope.launch { _eventsFlow.emit(InternationalCardTransferEvent.HandleScanResult(result)) }
    }

    companion object {
        /**
         * An amount equal to this default counts as not entered and keeps the next button
         * disabled.
         */
        const val AMOUNT_INPUT_DEFAULT_VALUE = 0L
        const val COMMENT_INPUT_DEFAULT_VALUE = ""
        private const val INCLUDE_FEE = false
        private const val NOTIFY_RECEIVER = true
        private val CURRENCY = UserCardCurrency.USD
    }

}
