/*
 * Handles the cashback withdrawal request. withdrawCashback raises the full-screen loading flag
 * and then collects the use case inside viewModelScope. Each emitted Result becomes a
 * CashbackEvents item, which is offered to eventsQueue for the screen to consume.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.model.CashbackEvents
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.Event
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.change.EventQueue
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackParam
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CashbackWithdrawViewModel @Inject constructor(
    private val withdrawCashbackUseCase: WithdrawCashbackUseCase
) : ViewModel() {
    val eventsQueue = EventQueue()

    private val _fullScreenLoading = MutableStateFlow(false)
    val fullScreenLoading: StateFlow<Boolean> = _fullScreenLoading


    fun withdrawCashback(cartId: String, amount: Double) {
        _fullScreenLoading.value = true
        viewModelScope.launch {
            // Amount is sent in minor units; round to avoid floating-point truncation
            withdrawCashbackUseCase(WithdrawCashbackParam(cartId, Math.round(amount * 100))).collect {
                it.onSuccess {
                    offerEvent(
                        CashbackEvents.OnSuccessEvent(it)
                    )
                }
                it.onFailure {
                    // Only the failure branch clears the loading flag; on success it stays true
                    // while the screen reacts to OnSuccessEvent.
                    _fullScreenLoading.value = false
                    offerEvent(CashbackEvents.OnHandleError(it))
                }
            }
        }
    }

    /**
     * Single path for posting events, handing viewModelScope to the queue together with the event.
     */
    private fun offerEvent(event: Event) {
        eventsQueue.offerEvent(viewModelScope, event)
    }
}
