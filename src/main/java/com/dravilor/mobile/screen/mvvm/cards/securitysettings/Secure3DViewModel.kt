/*
 * Runs two card requests, one reading a card's 3-D Secure status and one turning it on, and
 * exposes each one's progress as its own nullable state flow that starts at null. Each request
 * method sets its flow to Loading before launching in viewModelScope. It ignores new calls while
 * its own flow is Loading. Success results become Success, Failure results become Error, and any
 * other result leaves the state unchanged.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusRequest
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusResponse
import com.dravilor.mobile.usecase.card.CardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class Secure3DViewModel @Inject constructor(
    private val cardUseCase: CardUseCase
): ViewModel() {
    private val _secure3DStatusState =
        MutableStateFlow<ResultHandlerState<CheckStatusResponse>?>(null)

    val secure3DStatusState: StateFlow<ResultHandlerState<CheckStatusResponse>?> =
        _secure3DStatusState.asStateFlow()

    private val _connectState =
        MutableStateFlow<ResultHandlerState<CheckStatusResponse>?>(null)

    val connectState: StateFlow<ResultHandlerState<CheckStatusResponse>?> =
        _connectState.asStateFlow()

    fun check3DStatus(cardId: String) {
        // If a status check is already in flight, the call returns here, so only one collector
        // writes to this flow.
        if (_secure3DStatusState.value == ResultHandlerState.Loading) return
        // Loading is set synchronously, before the launch, so an immediate second call already
        // hits the guard above.
        _secure3DStatusState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Each emitted result overwrites the state, so the last emission wins.
            cardUseCase.check3DStatus(CheckStatusRequest(cardId)).collect {
                if (it is ResultData.Success) {
                    _secure3DStatusState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) _secure3DStatusState.value =
                    ResultHandlerState.Error(it.exception)
            }
        }
    }

    fun connect3Dsecure(cardId: String) {
        // This guard is separate from the status flow's guard, so a check and a connect can run at
        // the same time.
        if (_connectState.value == ResultHandlerState.Loading) return
        _connectState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            cardUseCase.connect3DSecure(CheckStatusRequest(cardId)).collect {
                if (it is ResultData.Success) {
                    _connectState.value = ResultHandlerState.Success(it.data)
                }
                if (it is ResultData.Failure) _connectState.value =
                    ResultHandlerState.Error(it.exception)
            }
        }
    }
    /**
     * Only the status flow is reset to Ready, which clears any Success or Error; connectState
     * keeps its last value.
     */
    fun setReadyState(){
        _secure3DStatusState.value = ResultHandlerState.Ready
    }
}
