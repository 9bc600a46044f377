/*
 * Runs two independent requests through CashByQrUseCase, one for configuration and one for
 * starting a session, and exposes each result as a read-only StateFlow. Both states start at null,
 * switch to Loading when a request begins, and become Success or Error as the use-case flow emits.
 * setReadyState puts both states back to Ready. A separate suspend check asks the local card store
 * whether any usable cards are cached.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravilor.mobile.data.api.coroutine.ResultData
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrConfigResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionResponse
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CashByQrViewModel @Inject constructor(
    private val useCase: CashByQrUseCase,
    private val userCardsLocalDataSource: UserCardsLocalDataSource
) : ViewModel() {

    /**
     * Null means no request has been made yet.
     */
    private val _startSessionState =
        MutableStateFlow<ResultHandlerState<CashByQrStartSessionResponse>?>(null)
    val startSessionState: StateFlow<ResultHandlerState<CashByQrStartSessionResponse>?> =
        _startSessionState.asStateFlow()

    private val _configState =
        MutableStateFlow<ResultHandlerState<CashByQrConfigResponse>?>(null)
    val configState: StateFlow<ResultHandlerState<CashByQrConfigResponse>?> =
        _configState.asStateFlow()

    fun getConfigs() {
        // A call made while an earlier fetch is still Loading returns at once, so only one
        // collection runs at a time.
        if (_configState.value is ResultHandlerState.Loading) return
        _configState.value = ResultHandlerState.Loading
        viewModelScope.launch {
            // Only Success or Failure emissions change the state. If the flow ends without either,
            // the state stays Loading, and later calls are ignored.
            useCase.getConfigs().collect {
                if (it is ResultData.Success) {
                    _configState.value = ResultHandlerState.Success(it.data)
                }

                if (it is ResultData.Failure) {
                    _configState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    fun startSession(
        atmInfo: String
    ) {
        if (_startSessionState.value is ResultHandlerState.Loading) return
        _startSessionState.value = ResultHandlerState.Loading
        // The scanned ATM string is passed on unchanged as atmQrData.
        val request = CashByQrStartSessionRequest(
            atmQrData = atmInfo
        )
        viewModelScope.launch {
            useCase.startSession(request).collect {
                if (it is ResultData.Success) {
                    _startSessionState.value = ResultHandlerState.Success(it.data)
                }

                if (it is ResultData.Failure) {
                    _startSessionState.value = ResultHandlerState.Error(it.exception)
                }
            }
        }
    }

    /**
     * Ready is not Loading, so the next getConfigs or startSession call goes through. It also
     * replaces any held Success or Error that collectors would otherwise still read.
     */
    fun setReadyState() {
        _startSessionState.value = ResultHandlerState.Ready
        _configState.value = ResultHandlerState.Ready
    }

    // Only cached cards of known vendors other than ATTO count.
    suspend fun haveCardsInCache(): Boolean = userCardsLocalDataSource.getCards(UserCardVendor.values()
        .filter { it != UserCardVendor.UNKNOWN_VENDOR && it != UserCardVendor.ATTO }).isNotEmpty()
}
