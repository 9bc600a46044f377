/*
 * Holds the user's inputs for a local card transfer in state flows: receiver, amount, comment,
 * include-fee flag and selected payment source. Four collectors started in init turn these inputs
 * into UI state: the payment list, the receiver lookup, the commission quote and whether the next
 * button is enabled. The receiver and amount inputs are debounced before any use case is called. A
 * commission request is rebuilt whenever any of its four inputs changes, and the request still in
 * flight is cancelled. One-off actions such as errors, dialogs, navigation and scrolling go out
 * through a shared event flow, and a successful prepayment leads to navigation to confirmation.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.R
import com.dravilor.mobile.data.trasfers.domain.model.CommissionData
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.isAmountWithinOrEqualToBalance
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseParams
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseParams
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCase
import com.dravilor.mobile.data.trasfers.domain.usecase.PaymentType
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.p2p.screens.transfer.states.NextButtonState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.ReceiverState
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.Constants.CARD_NUMBER_LENGTH
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.Constants.INPUT_DEBOUNCE_TIME
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.findMainCardPosition
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.findPaymentIndexById
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * FlowPreview is needed for debounce, and ExperimentalCoroutinesApi for transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class LocalCardTransferViewModel @Inject constructor(
    private val getReceiverUseCase: GetReceiverUseCase,
    private val getCommissionUseCase: GetCommissionUseCase,
    private val getPaymentsUseCase: GetPaymentsUseCase,
    private val getPrepaymentUseCase: GetPrepaymentUseCase,
    private val resUtil: ResUtil
) : ViewModel() {

    companion object {
        /**
         * Every prepayment request is sent in this one fixed currency.
         */
        private val CURRENCY = UserCardCurrency.UZS

        /**
         * Seed values for the input flows. An amount of 0 counts as no amount: no commission is
         * requested and the next button stays disabled.
         */
        const val RECEIVER_INPUT_DEFAULT_VALUE = ""
        const val AMOUNT_INPUT_DEFAULT_VALUE = 0L
        const val COMMENT_INPUT_DEFAULT_VALUE = ""

        /**
         * Milliseconds to wait before emitting ScrollToCommission. A newer amount and commission
         * pair restarts this wait.
         */
        const val COMMISSION_EVENT_SCROLL_DELAY = 300L

        /**
         * Counted after onReceiverInputChanged strips spaces and plus signs, so "998" followed by
         * nine digits has exactly this length.
         */
        private const val PHONE_NUMBER_LENGTH = 12

        // Input starting with the 998 country code is a phone number, anything else a 16-digit card number
        internal fun isValidReceiverInputValue(value: String): Boolean {
            // Only the length is compared. Any 12-character value starting with "998" passes, and
            // any other value must have CARD_NUMBER_LENGTH characters.
            return if (value.startsWith("998")) {
                value.length == PHONE_NUMBER_LENGTH
            } else {
                value.length == CARD_NUMBER_LENGTH
            }
        }
    }

    /**
     * May be set before or after the payments finish loading. Both paths call
     * updateSelectedPaymentItemPosition, so the default position is applied in either order.
     */
    private var defaultSelectedPaymentId: String? = null

    /**
     * Loading the payments only publishes defaultPosition. This value stays null until
     * setSelectedPaymentPosition is called.
     */
    private val selectedPaymentState = MutableStateFlow<PaymentItem?>(null)
    /**
     * Written only by observeReceiver. It is cleared on every new distinct input and set only when
     * a lookup succeeds.
     */
    private val receiverData = MutableStateFlow<ReceiverData?>(null)
    /**
     * Cleared at the start of every commission recomputation. onNextButtonClicked reads it for the
     * balance check, and observeAmount zips it with the amount.
     */
    private val commissionData = MutableStateFlow<CommissionData?>(null)
    private val receiverInputState = MutableStateFlow(RECEIVER_INPUT_DEFAULT_VALUE)
    private val amountInputState = MutableStateFlow(AMOUNT_INPUT_DEFAULT_VALUE)
    private val commentInputState = MutableStateFlow(COMMENT_INPUT_DEFAULT_VALUE)
    /**
     * Sent as includeFee in both the commission request and the prepayment request.
     */
    private val includeCommissionState = MutableStateFlow(false)

    private val _paymentsState = MutableStateFlow<PaymentsState>(PaymentsState.ShowLoading)
    val paymentsState: StateFlow<PaymentsState> = _paymentsState

    private val _receiverState = MutableStateFlow<ReceiverState>(ReceiverState.ReceiverHidden)
    val receiverState: StateFlow<ReceiverState> = _receiverState

    private val _commissionState =
        MutableStateFlow<CommissionState>(CommissionState.CommissionHidden)
    val commissionState: StateFlow<CommissionState> = _commissionState

    /**
     * The initial Ready state is short-lived. Once observeValidationData starts collecting,
     * combine emits at once from the current StateFlow values, and a null payment makes the button
     * Disabled.
     */
    private val _nextButtonState = MutableStateFlow<NextButtonState>(NextButtonState.Ready)
    val nextButtonState: StateFlow<NextButtonState> = _nextButtonState

    /**
     * Created with no replay and no buffer. An event emitted while nothing is collecting is
     * dropped. With a collector attached, emit suspends until the collector takes the event, which
     * is why every emit runs in its own launched coroutine.
     */
    private val _eventsFlow = MutableSharedFlow<LocalCardTransferEvent>()
    val eventsFlow: SharedFlow<LocalCardTransferEvent> = _eventsFlow

    /**
     * Each observer runs in viewModelScope, so all of them stop when the ViewModel is cleared.
     */
    init {
        observePayments()
        observeReceiver()
        observeAmount()
        observeValidationData()
    }

    private fun observePayments() {
        viewModelScope.launch {
            // Every emission from the use case replaces the state, so a later failure turns a
            // loaded list back into ShowNoAvailablePayments.
            _paymentsState.value = PaymentsState.ShowLoading
            getPaymentsUseCase
                .invoke(PaymentType.LOCAL)
                .collect { result ->
                    when (result.exceptionOrNull()) {
                        null -> {
                            // getOrThrow cannot throw here, because exceptionOrNull was null.
                            val payments = result.getOrThrow()
                            if (payments.isEmpty()) {
                                _paymentsState.value = PaymentsState.ShowNoAvailablePayments
                            } else {
                                // Position 0 is only a placeholder. The next call replaces it with
                                // the position of defaultSelectedPaymentId, or of the main card.
                                _paymentsState.value = PaymentsState.Loaded(payments = payments, defaultPosition = 0)
                                updateSelectedPaymentItemPosition()
                            }
                        }
                        else -> {
                            _paymentsState.value = PaymentsState.ShowNoAvailablePayments
                        }
                    }
                }
        }
    }

    private fun fetchPrepayment(
    ) {
        // Without a selected payment or a loaded receiver, nothing is sent and the button state is
        // left as it is.
        val selectedPayment = selectedPaymentState.value ?: return
        val receiver = receiverData.value ?: return
        val comment = commentInputState.value
        val commission = includeCommissionState.value
        // The receiver is notified only when the comment has non-whitespace text.
        val sendSms = commentInputState.value.isNotBlank()
        val amount = amountInputState.value

        viewModelScope.launch {
            val params = GetPrepaymentUseCaseParams(
                paymentItem = selectedPayment,
                receiverData = receiver,
                currency = CURRENCY,
                amount = amount,
                comment = comment,
                includeFee = commission,
                notifyReceiver = sendSms,
                isSendOtp = false
            )
            // The button shows Loading while the request runs and is set back to Ready after every
            // result, success or failure, without asking observeValidationData.
            _nextButtonState.value = NextButtonState.Loading
            getPrepaymentUseCase.invoke(
                param = params
            ).collect { result ->
                if (result.isSuccess) {
                    proceedPrepayment(result.getOrThrow())
                }
                result.exceptionOrNull()?.let { error ->
                    onError(error)
                }
                _nextButtonState.value = NextButtonState.Ready
            }
        }
    }

    /**
     * The emit is launched separately, so a collector that reports an error is not suspended while
     * the event is delivered.
     */
    private fun onError(throwable: Throwable) {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.ShowError(throwable))
        }
    }

    private fun proceedPrepayment(confirmation: Confirmation) {
        navigateToConfirmation(confirmation)
    }

    private fun navigateToConfirmation(confirmation: Confirmation) {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.NavigateToConfirmation(confirmation))
        }
    }

    private fun observeReceiver() {
       // The previous receiver is cleared for every new distinct value before validation. Typing
       // an incomplete number therefore hides the old receiver and, through receiverData, disables
       // the next button. Because the lookup flow is collected with collect, a newer input is
       // processed only after the current lookup flow completes.
       viewModelScope.launch {
            receiverInputState
                .debounce(INPUT_DEBOUNCE_TIME)
                .distinctUntilChanged()
                .onEach {
                    _receiverState.value = ReceiverState.ReceiverHidden
                    receiverData.value = null
                }
                .filter { isValidReceiverInputValue(it) }
                .onEach {
                    // Only inputs that pass the length check show the loading state. Invalid input
                    // stays hidden.
                    _receiverState.value = ReceiverState.ReceiverLoading
                }
                .collect { input ->
                    getReceiverUseCase.invoke(input).collect { result ->
                        when (val error = result.exceptionOrNull()) {
                            null -> {
                                val data = result.getOrThrow()
                                // Setting this triggers both a commission recomputation and a
                                // revalidation of the next button.
                                receiverData.value = data
                                _receiverState.value = ReceiverState.ReceiverLoaded(
                                    receiverName = data.holderName,
                                    cardNumber = data.cardNumber
                                )
                            }
                            else -> {
                                // On failure the state shows ReceiverError, and the error is also
                                // sent as a ShowError event.
                                receiverData.value = null
                                _receiverState.value = ReceiverState.ReceiverError
                                onError(error)
                            }
                        }
                    }
                }
        }
    }

    private fun observeAmount() {
        // zip pairs emissions by position: the n-th distinct debounced amount goes with the n-th
        // value collected from commissionData, and nulls count as values. collectLatest restarts
        // the delay when a newer pair arrives, so a run of pairs within 300 ms produces one scroll
        // event.
        viewModelScope.launch {
            amountInputState
                .debounce(INPUT_DEBOUNCE_TIME)
                .distinctUntilChanged()
                .zip(commissionData) { _, _ -> }
                .collectLatest {
                    delay(COMMISSION_EVENT_SCROLL_DELAY)
                    _eventsFlow.emit(LocalCardTransferEvent.ScrollToCommission)
                }
        }
        viewModelScope.launch {
            // The raw amount is debounced and de-duplicated, but a change in payment, receiver or
            // fee flag recomputes at once. Each run first clears the old quote, so stale
            // commission data is never shown or used at checkout.
            combine(
                selectedPaymentState,
                amountInputState
                    .debounce(INPUT_DEBOUNCE_TIME)
                    .distinctUntilChanged(),
                receiverData,
                includeCommissionState
            ) { selectedPayment, amountInput, receiverData, includeCommission ->
                commissionData.value = null
                _commissionState.value = CommissionState.CommissionHidden

                // With an amount of 0 the commission stays hidden, and null is filtered out, so no
                // request is made.
                if (amountInput == 0L) {
                    return@combine null
                }

                // Checked before any request. If the balance is too small, the error text is shown
                // and no commission is fetched.
                if (!selectedPayment.isAmountWithinOrEqualToBalance(amountInput)) {
                    _commissionState.value =
                        CommissionState.CommissionError(resUtil.getString(R.string.not_enough_balance))
                    return@combine null
                }

                createCommissionParamsOrNull(
                    selectedPayment = selectedPayment,
                    amountInput = amountInput,
                    receiverData = receiverData,
                    includeCommission = includeCommission
                )
            }
                .filterNotNull()
                .transformLatest { params ->
                    _commissionState.value = CommissionState.CommissionLoading
                    // When new parameters arrive, transformLatest cancels this emitAll, so results
                    // from an outdated request are not collected after that point.
                    emitAll(getCommissionUseCase.invoke(params))
                }
                .collect { commissionResult ->
                    val throwable = commissionResult.exceptionOrNull()
                    if (throwable == null) {
                        val commissionData = commissionResult.getOrThrow()
                        // The qualified name is needed because the local val commissionData
                        // shadows the field.
                        this@LocalCardTransferViewModel.commissionData.value = commissionData

                        // When the fee is included, the shown sum is sendAmount; otherwise it is
                        // totalAmount. A missing value becomes 0 through orZero, so includeFee
                        // true with a null sendAmount shows 0.
                        val totalAmount = if (commissionData.includeFee) commissionData.sendAmount.orZero() else
                            commissionData.totalAmount.orZero()

                        _commissionState.value = CommissionState.CommissionLoaded(
                            commission = commissionData.commission.orZero(),
                            allSum = totalAmount,
                            percent = commissionData.percent.orZero(),
                            includeFee = commissionData.includeFee
                        )
                    } else {
                        // An error with a message replaces the loading state. Without one, the
                        // state is hidden and the error is reported as an event.
                        val message = throwable.message
                        if (message != null) {
                            _commissionState.value = CommissionState.CommissionError(message)
                        } else {
                            _commissionState.value = CommissionState.CommissionHidden
                            onError(throwable)
                        }
                    }
                }
        }
    }

    private fun observeValidationData() {
        // Uses the raw amount flow without debounce, so clearing the amount disables the button at
        // once. The commission state is not part of this check.
        viewModelScope.launch {
            combine(
                selectedPaymentState,
                receiverData,
                amountInputState
            ) { selectedPayment, receiverData, amountInput ->
                selectedPayment != null && receiverData != null && amountInput != 0L
            }.collect { isEnabled ->
                _nextButtonState.value = if (isEnabled) NextButtonState.Ready else NextButtonState.Disabled
            }
        }
    }

    fun onReceiverInputChanged(text: String) {
        // Only spaces and plus signs are removed. For example, "+998 90 1234567" becomes
        // "998901234567", while dashes or brackets are kept and change the length.
        val formattedValue = text
            .replace(" ", "")
            .replace("+", "")

        receiverInputState.value = formattedValue
    }

    fun onAmountChanged(amount: Long) {
        amountInputState.value = amount
    }

    fun onCommentChanged(text: String) {
        commentInputState.value = text
    }

    fun setIncludeFee(include: Boolean) {
        includeCommissionState.value = include
    }

    /**
     * Ignored until the payments have loaded. The position must be inside the loaded list, or the
     * index lookup throws.
     */
    fun setSelectedPaymentPosition(position: Int) {
        val state =
            paymentsState.value

        if (state is PaymentsState.Loaded) {
            selectedPaymentState.value = state.payments[position]
        }
    }

    fun setDefaultSelectedPaymentId(paymentId: String) {
        defaultSelectedPaymentId = paymentId
        updateSelectedPaymentItemPosition()
    }

    private fun createCommissionParamsOrNull(
        selectedPayment: PaymentItem?,
        amountInput: Long,
        receiverData: ReceiverData?,
        includeCommission: Boolean
    ): GetCommissionUseCaseParams? {
        if (selectedPayment == null) return null
        if (receiverData == null) return null

        val (paymentId, paymentAccountOrCardAccount) = when (selectedPayment) {
            is PaymentItem.Card -> selectedPayment.id to null
            is PaymentItem.Wallet -> selectedPayment.account to selectedPayment.branch
        }

        val receiverCardIdOrAccount = when (receiverData.inputType) {
            InputType.PHONE_NUMBER -> receiverData.cardId
            InputType.CARD_NUMBER -> receiverData.cardNumber
        } ?: ""

        return GetCommissionUseCaseParams(
            from = paymentId,
            to = receiverCardIdOrAccount,
            amount = amountInput,
            includeFee = includeCommission,
            fromBranch = paymentAccountOrCardAccount
        )
    }

    /**
     * Uses the index of defaultSelectedPaymentId. When no id was set, or the lookup yields null,
     * it falls back to findMainCardPosition. The copy keeps the list and changes only
     * defaultPosition, and writing the new state emits it again to observers.
     */
    private fun updateSelectedPaymentItemPosition() {
        val state = paymentsState.value
        if (state is PaymentsState.Loaded) {
            val position = defaultSelectedPaymentId?.let {
                state.payments.findPaymentIndexById(it)
            } ?: state.payments.findMainCardPosition()

            _paymentsState.value = state.copy(defaultPosition = position)
        }
    }

    fun onNextButtonClicked() {
        val selectedPayment = selectedPaymentState.value
        if (selectedPayment == null) {
            showNoPaymentSelectedDialog()
            return
        }

        // Uses the commission quote's totalAmount when a quote is loaded, even when the fee is
        // included, and otherwise the raw amount. For example, 50000 typed with no quote loaded is
        // compared against the balance as 50000.
        val totalAmount = (commissionData.value?.totalAmount ?: amountInputState.value).toLong()
        val isAmountWithinOrEqualToBalance = selectedPayment.isAmountWithinOrEqualToBalance(totalAmount)
        if (isAmountWithinOrEqualToBalance) {
            fetchPrepayment()
        } else {
            // Shown as a dialog event here. The commission observer shows the same text inline as
            // a CommissionError.
            showNotEnoughBalanceError()
        }
    }

    private fun showNotEnoughBalanceError() {
        viewModelScope.launch {
            _eventsFlow.emit((LocalCardTransferEvent.ShowDialog(
                messageRes = R.string.not_enough_balance
            )))
        }
    }

    private fun showNoPaymentSelectedDialog() {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.ShowDialog(
                messageRes = R.string.card_or_wallet_not_selected
            ))
        }
    }

    /**
     * Only emits the dialog event; no input state changes.
     */
    fun onContactsPermissionDenied() {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.ShowDialog(
                messageRes = R.string.you_denied_permission)
            )
        }
    }

    fun openContacts() {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.NavigateToContacts)
        }
    }

    /**
     * Does nothing when no payment is selected. Otherwise the balance is passed as text in the
     * event.
     */
    fun onMagnetClicked() {
        val selectedPayment = selectedPaymentState.value
        if (selectedPayment != null) {
            viewModelScope.launch {
                _eventsFlow.emit(LocalCardTransferEvent.SetupMagnetData(selectedPayment.balance.toString()))
            }
        }
    }

    /**
     * The scan result is passed on unchanged. This method does not update the receiver input.
     */
    fun onScanResult(result: ScanResultItem) {
        viewModelScope.launch {
            _eventsFlow.emit(LocalCardTransferEvent.HandleScanResult(result))
        }
    }
}
