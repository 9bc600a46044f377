/*
 * Runs a card PIN-setting screen by exposing the allowed PIN length range and a submit-button flag
 * as state flows and sending one-off UI events through eventsQueue. init must run first, because
 * it stores the card id that every use-case call is built with. setPin submits the new PIN, and
 * when the response asks for OTP confirmation the screen is expected to call setPinConfirm with
 * that same PIN and the entered code. Loading is shown before each request and hidden on each
 * emitted result.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.SetPinConfirmParams
import com.dravilor.mobile.domain.usecase.cards.usecase.SetPinParams
import com.dravilor.mobile.event.EventQueue
import com.dravilor.mobile.screen.mvvm.cards.setpin.event.SetPinEvents
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SetCardPinViewModel @Inject constructor(
    private val getUserCardPinConfigUseCase: GetUserCardPinConfigUseCase,
    private val setNewPinUseCase: SetNewPinUseCase,
    private val setNewPinConfirmUseCase: SetNewPinConfirmUseCase
) : BaseComposeViewModel() {

    private var cardId: Long? = null
    /**
     * Holds (min, max) PIN length, both inclusive, and stays at (4, 4) until init or the loaded
     * config replaces it.
     */
    private val _pinMinMaxLengthState: MutableStateFlow<Pair<Int, Int>> = MutableStateFlow(Pair(4, 4))
    val pinMinMaxLengthState: StateFlow<Pair<Int, Int>> = _pinMinMaxLengthState.asStateFlow()
    private val _buttonEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val buttonEnabledState: StateFlow<Boolean> = _buttonEnabledState.asStateFlow()
    val eventsQueue: EventQueue = EventQueue()

    fun init(id: Long, minCount: Int, maxCount: Int) {
        cardId = id
        // Both bounds must be positive to be used directly, so a minCount or maxCount of 0 makes
        // the range load for the card instead.
        if (minCount > 0 && maxCount > 0)
            _pinMinMaxLengthState.value = Pair(minCount, maxCount)
        else
            getConfig()
    }

    private fun getConfig() {
        viewModelScope.launch {
            showLoading(true)
            // A failure leaves the current range in place and reports the message as an event.
            getUserCardPinConfigUseCase(cardId).collect { result ->
                showLoading(false)
                result.onSuccess {
                    _pinMinMaxLengthState.value = Pair(it.pinMinCount, it.pinMaxCount)
                }
                result.onFailure {
                    offerEvent(SetPinEvents.ShowErrorMessage(it.message ?: ""))
                }
            }
        }
    }

    fun onTextEntered(pin: String, pinConfirm: String) {
        // Enabled only when both entries fall inside the current inclusive range. With (4, 6),
        // lengths 5 and 4 give true, while lengths 3 and 5 give false.
        _buttonEnabledState.value =
            pin.length in pinMinMaxLengthState.value.first..pinMinMaxLengthState.value.second &&
                    pinConfirm.length in pinMinMaxLengthState.value.first..pinMinMaxLengthState.value.second
    }

    fun setPin(pin: String) {
        viewModelScope.launch {
            showLoading(true)
            setNewPinUseCase(SetPinParams(cardId, pin)).collect { result ->
                showLoading(false)
                result.onSuccess {
                    // otpConfirm decides whether a code dialog is shown for the sendTo target or
                    // the flow ends with success at this step.
                    if (it.otpConfirm)
                        offerEvent(SetPinEvents.ShowCodeConfirmDialog(it.sendTo))
                    else
                        offerEvent(SetPinEvents.ShowSuccessMessage)
                }
                result.onFailure {
                    showError(it)
                }
            }
        }
    }

    fun setPinConfirm(pin: String, code: String) {
        viewModelScope.launch {
            showLoading(true)
            // The PIN is sent again together with the code, so the caller must pass the same PIN
            // that setPin used.
            setNewPinConfirmUseCase(SetPinConfirmParams(cardId, pin, code)).collect { result ->
                showLoading(false)
                result.onSuccess {
                    offerEvent(SetPinEvents.ShowSuccessMessage)
                }
                result.onFailure {
                    showError(it)
                }
            }
        }
    }

    private fun offerEvent(event: SetPinEvents) {
        eventsQueue.offerEvent(viewModelScope, event)
    }

}
